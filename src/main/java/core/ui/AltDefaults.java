/*
 * Builds one shared DEFAULT-mode Spec backed by UuidGenerator.GENERATOR_TWO, whose run returns
 * null.
 */
package core.ui;

import flow.Spec;
import flow.SpecMode;

public abstract class AltDefaults {
    public static final Spec altSpec;

    static {
        UuidGenerator altFactory = UuidGenerator.GENERATOR_TWO;
        SpecMode mode = SpecMode.DEFAULT;
        Spec spec = new Spec(mode, altFactory);
        altSpec = spec;
    }
}
