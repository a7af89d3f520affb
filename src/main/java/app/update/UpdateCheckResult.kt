package app.update

/** What UiComponents.parseUpdateManifest makes of the server's answer: UpdateOk, UpdateInvalid or UpdateNotAvailable. */
interface UpdateCheckResult
