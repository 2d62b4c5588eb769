/*
 * Stores a GeneratedConfig, change flags and a kind, and on invoke redraws one of two SetupUi
 * cards with that config in the composer it is given. Both branches compute the forwarded flags
 * the same way, through F.q.N on flags with the low bit set, so only the choice of card differs.
 */
package app.setup;

import config.GeneratedConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of SetupUi.adminCard (kind 0) and SetupUi.applyCard (any other kind): reruns the
 * card with the stored result, and flags is forwarded with its low bit set.
 */
public final class CardRestart implements Function2 {
    public final int kind;
    public final GeneratedConfig result;
    public final int flags;

    /**
     * Note the argument order: kind comes last, after result and flags.
     */
    public CardRestart(GeneratedConfig result, int flags, int kind) {
        this.kind = kind;
        this.result = result;
        this.flags = flags;
    }

    /**
     * The second argument must be an Integer or the cast throws. Its value is read and then
     * discarded.
     */
    @Override
    public final Object invoke(Object object, Object obj2) {
        int kind = this.kind;
        // The first argument must be the composer; any other type throws ClassCastException before
        // a card is drawn.
        F.o_2 composer = (F.o_2) object;
        ((Integer) obj2).intValue();
        switch (kind) {
            case 0:
                // The low bit is always forced on, so flags 6 becomes 7 and flags 7 stays 7.
                int i = F.q.N(flags | 1);
                app.setup2.SetupUi.adminCard(result, composer, i);
                break;
            // Any kind other than 0 renders the dialog.
            default:
                i = F.q.N(flags | 1);
                app.setup2.SetupUi.applyCard(result, composer, i);
                break;
        }
        return Unit.INSTANCE;
    }
}
