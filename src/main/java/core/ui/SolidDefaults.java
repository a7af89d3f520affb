/*
 * Builds one shared DEFAULT-mode Spec backed by UuidGenerator.GENERATOR_ONE, whose run returns
 * null.
 */
package core.ui;

import flow.Spec;
import flow.SpecMode;

public abstract class SolidDefaults {
    public static final Spec defaultSpec;

    static {
        UuidGenerator defaultFactory = UuidGenerator.GENERATOR_ONE;
        SpecMode mode = SpecMode.DEFAULT;
        Spec spec = new Spec(mode, defaultFactory);
        defaultSpec = spec;
    }
}
