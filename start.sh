#!/usr/bin/env bash
# The start command: builds what it needs, then runs MainActivity under Robolectric with the server stand-in.
# Options: see src/test/java/launcher/Start.java. Reads tap/type/back/resume/quit from standard input.
set -euo pipefail
cd "$(dirname "$0")"
mvn -q -B test-compile dependency:build-classpath -Dmdep.outputFile=target/test-cp.txt >&2
exec java -Xmx2g -Drobolectric.usePreinstrumentedJars=false --add-opens java.base/java.io=ALL-UNNAMED \
  -cp "target/test-classes:target/classes:$(cat target/test-cp.txt)" launcher.Start "$@"
