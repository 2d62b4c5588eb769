/*
 * Builds one fixed color scheme when the class loads, and wraps composable content in it. The
 * static block turns 29 ARGB values and named colors into longs and reads seven surface tones. It
 * passes all 36 to the ThemeSpec constructor by position, so swapping two arguments swaps their
 * roles without any error. ApplyTheme hands that shared instance to the theme widget and stores a
 * restart block when the composer returns a scope.
 */
package app.setup;

import runtime.StateHolder;

public abstract class Theme {

    /**
     * This scheme is shared by every ApplyTheme call; it is assigned once in the static
     * initializer and cannot be replaced.
     */
    public static final material.ThemeSpec colors;

    static {
        long oxOrange = graphics.Colors.fromArgb(4294932326L),
              mStart = graphics.NamedColors.white,
              oxOrange2 = graphics.Colors.fromArgb(4284094996L),
              oxOrangeSoft = graphics.Colors.fromArgb(4294957007L),
              mIcon = graphics.Colors.fromArgb(4294942832L),
              oxEmuGreen = graphics.Colors.fromArgb(4279896576L),
              mEmuCard = graphics.Colors.fromArgb(4284099092L),
              oxEmuGoldSoft = graphics.Colors.fromArgb(4294959312L),
              mHeader = graphics.Colors.fromArgb(4288340128L),
              oxEmuBrown = graphics.Colors.fromArgb(4278852108L),
              mGrad2 = graphics.Colors.fromArgb(4280569899L),
              oxEmuBrownMid = graphics.Colors.fromArgb(4291821527L),
              mStart2 = graphics.Colors.fromArgb(4294937466L),
              oxEmuPixel = graphics.Colors.fromArgb(4279895296L),
              mGrad22 = graphics.Colors.fromArgb(4284094996L),
              oxSdAmber = graphics.Colors.fromArgb(4294957007L),
              mStart3 = graphics.Colors.fromArgb(4279045396L),
              oxSdBg = graphics.Colors.fromArgb(4293848814L),
              mStartBg = graphics.Colors.fromArgb(4279900709L),
              oxSdText = graphics.Colors.fromArgb(4293848814L),
              mGrad3 = graphics.Colors.fromArgb(4280624437L),
              oxSdTextMuted = graphics.Colors.fromArgb(4291809236L),
              mStartMuted = graphics.Colors.fromArgb(4294932326L),
              oxSdChipBg = graphics.Colors.fromArgb(4293848814L),
              mGrad23 = graphics.Colors.fromArgb(4279900709L),
              oxSdWarmGray = graphics.Colors.fromArgb(4287375648L),
              mHeader2 = graphics.Colors.fromArgb(4285164160L),
              oxSdGreen = graphics.Colors.fromArgb(4282006096L),
              mIcon2 = graphics.Colors.fromArgb(4278190080L);
        StateHolder localColors = material.ThemeLocals.colors;
        // The seven surface tones take the last seven constructor positions in a different order
        // from their declaration: surfaceBright, surfaceDim, then the container tones from base to
        // lowest.
        long oxIcon = tokens.SurfaceTones.surfaceBright,
              oxText = tokens.SurfaceTones.surfaceContainer,
              mCard = tokens.SurfaceTones.surfaceContainerHigh,
              oxTextMuted = tokens.SurfaceTones.surfaceContainerHighest,
              mBg = tokens.SurfaceTones.surfaceContainerLow,
              oxChipBg = tokens.SurfaceTones.surfaceContainerLowest,
              mGrad24 = tokens.SurfaceTones.surfaceDim;
        colors = new material.ThemeSpec(oxOrange, mStart, oxOrange2, oxOrangeSoft, oxSdWarmGray, mIcon, oxEmuGreen, mEmuCard, oxEmuGoldSoft, mHeader,
                                     oxEmuBrown, mGrad2, oxEmuBrownMid, mStart3, oxSdBg, mStartBg, oxSdText, mGrad3, oxSdTextMuted,
                                     mStartMuted, oxSdChipBg, mGrad23, mStart2, oxEmuPixel, mGrad22, oxSdAmber, mHeader2, oxSdGreen,
                                     mIcon2, oxIcon, mGrad24, oxText, mCard, oxTextMuted, mBg, oxChipBg);
    }

    public static final void ApplyTheme(app.state.ComposableLambda $content, runtime.Composer composer, int $changed) {
        composer.startRestartGroup(-322457315);
        // If bits 1 and 2 of $changed are clear, the composer is asked whether $content changed,
        // adding 4 when it did and 2 when it did not; otherwise $changed is kept as given.
        final int dirty = ($changed & 6) == 0 ? ($changed | (composer.changed($content) ? 4 : 2)) : $changed;
        // For $changed = 0 and the same content, dirty = 2 and (2 & 3) == 2, so the body is
        // skipped if the composer is skipping. Changed content gives dirty = 4 and (4 & 3) == 0,
        // so the theme is called.
        if ((dirty & 3) != 2 || !composer.skipping()) {
        // Shifting by 9 moves the content's three-bit group into bits 10 to 12 (mask 0x1c00),
        // which is the fourth argument's slot. For dirty = 4 this gives 2048 | 6 = 2054.
        final int i = (dirty << 9) & 0x1c00 | 6;
            material.ComposeWidgets.theme(colors, null, null, $content, composer, i);
        } else {
            composer.skipToGroupEnd();
        }
        final runtime.RestartScope endRestartGroup = composer.endRestartGroup();
        // With a null scope nothing is stored; otherwise a ComposeBinder built from the original
        // $content, $changed and 2 becomes the scope's block.
        if (endRestartGroup != null) {
            endRestartGroup.block = new ComposeBinder($content, $changed, 2);
        }
    }
}
