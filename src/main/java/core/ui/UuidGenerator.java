/*
 * Three shared instances cover kinds 0, 1 and 2, all with arity 0. A caller picks a behaviour by
 * choosing an instance.
 */
package core.ui;

import runtime.LambdaBase;

import util.Action;

import java.util.UUID;

// kind 0 yields a fresh random UUID string; the other kinds yield null.
public final class UuidGenerator extends LambdaBase implements Action {
    public static final UuidGenerator GENERATOR_ZERO = new UuidGenerator(0, 0);

    public static final UuidGenerator GENERATOR_ONE = new UuidGenerator(0, 1);

    /**
     * SolidDefaults uses GENERATOR_ONE and AltDefaults uses this one, so both of their Specs get
     * null from run.
     */
    public static final UuidGenerator GENERATOR_TWO = new UuidGenerator(0, 2);

    public final int kind;

    public UuidGenerator(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object run() {
        switch (kind) {
            case 0:
                // randomUUID gives a new random UUID on each call. Its string form is 36
                // characters: 32 hex digits in groups of 8, 4, 4, 4 and 12, joined by hyphens.
                String uuid = UUID.randomUUID().toString();
                return uuid;
            case 1:
                return null;
            default:
                return null;
        }
    }
}
