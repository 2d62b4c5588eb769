/*
 * Turns a download's byte counts into a progress update that carries a status text and a fraction,
 * and hands it to the progress sink given at construction. EmuPlanExecutor creates one per
 * download and passes it to BiosInstaller.downloadFile.
 */
package app.installer;

/**
 * Reports download progress of an emulator package; variant 0 is used for split APKs,
 * any other value for single APKs.
 */
public final class DownloadProgressCallback implements j2.e_2 {
    public final int variant;
    public final j2.c_2 progress;
    public final EmuPlan plan;

    public DownloadProgressCallback(j2.c_2 progress, EmuPlan plan, int variant) {
        this.variant = variant;
        this.progress = progress;
        this.plan = plan;
    }

    @Override
    public final Object l(Object read, Object total) {
        // Both arguments must be non-null Long values. Anything else fails in the casts or the
        // unboxing.
        Long readBytes = (Long) read;
        switch (this.variant) {
            case 0:
                {
                    long read2 = readBytes;
                    long total2 = (Long) total;
                    float fraction;
                    if (total2 > 0L) {
                        // The download fills at most 90% of the bar, which leaves room for the
                        // 0.95 install step that EmuPlanExecutor posts next. For example, 50 MB of
                        // 100 MB gives 0.5 * 0.9 = 0.45, shown as 45%. A zero or negative total
                        // fixes the bar at 0.5.
                        fraction = (float) read2 / total2 * 0.9F;
                    } else {
                        fraction = 0.5F;
                    }
                    long unit = 1024;
                    // Integer division truncates, so 1,572,864 bytes shows as 1 MB.
                    long readMb = read2 / unit / unit;
                    long totalMb = total2 / unit / unit;
                    Progress update = new Progress(plan.name + " \ub2e4\uc6b4\ub85c\ub4dc " + readMb + "MB / " + totalMb + "MB (" + (int) (100 * fraction)
                            + "%)", fraction);
                    progress.n(update);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    // This repeats the computation of case 0, so any change to the message or the
                    // scaling has to be made in both branches.
                    long read3 = readBytes;
                    long total3 = (Long) total;
                    float fraction2;
                    if (total3 > 0L) {
                        fraction2 = (float) read3 / total3 * 0.9F;
                    } else {
                        fraction2 = 0.5F;
                    }
                    long unit = 1024;
                    long readMb = read3 / unit / unit;
                    long totalMb = total3 / unit / unit;
                    Progress update = new Progress(plan.name + " \ub2e4\uc6b4\ub85c\ub4dc " + readMb + "MB / " + totalMb + "MB (" + (int) (100 * fraction2)
                            + "%)", fraction2);
                    progress.n(update);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
