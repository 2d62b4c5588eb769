/*
 * Lets the scanner write, for example, EmuOption(name = ..., isRetroArch = true) and leave the
 * rest to defaults. Kotlin rejects named arguments on Java constructors, so named calls reach
 * these functions.
 */
package app.emulation

// The scanner builds its Java value types with named arguments; these take those names and hand on
// to the Java constructors (reached through the private aliases). The trailing `marker` only keeps
// each apart from the constructor of the same shape.

typealias InstallSource = InstallMethod
private typealias JavaBiosHint = BiosHint
private typealias JavaEmuOption = EmuOption
private typealias JavaSystemOption = SystemOption
private typealias JavaAppInfo = AppInfo

// The call sites name the Boolean autoInstallable and the String requiresBios; the types place
// them as the Java hint's requiresBios flag and autoInstallable text.
fun BiosHint(autoInstallable: Boolean, requiresBios: String, guideSlug: String?, marker: Unit = Unit): BiosHint =
    JavaBiosHint(autoInstallable, requiresBios, guideSlug)

/**
 * Defaults: core and customLabel are null, isRecommended is false and isInstalled is true. The
 * Java constructor takes isInstalled before customLabel, then a fixed 0.
 */
fun EmuOption(
    name: String,
    packageName: String,
    core: String? = null,
    isRetroArch: Boolean,
    isRecommended: Boolean = false,
    customLabel: String? = null,
    isInstalled: Boolean = true,
): EmuOption = JavaEmuOption(name, packageName, core, isRetroArch, isRecommended, isInstalled, customLabel, 0)

/**
 * Unlike BiosHint, the flag and the text pass straight through in the order their names give.
 */
fun SystemOption(
    key: String,
    name: String,
    count: Int,
    path: String,
    emulators: List<EmuOption>,
    files: List<String>,
    requiresBios: Boolean,
    autoInstallable: String,
    guideSlug: String?,
    marker: Unit = Unit,
): SystemOption = JavaSystemOption(key, name, count, path, emulators, files, requiresBios, autoInstallable, guideSlug)

fun AppInfo(packageName: String, label: String, srcPath: String?, isSystem: Boolean, marker: Unit = Unit): AppInfo =
    JavaAppInfo(packageName, label, srcPath, isSystem)
