#!/bin/bash
# The start command: builds the app and runs it under Robolectric from its launcher activity (EntryActivity)
# with the stand-in server (stubs/server) behind the app's API-URL setting; saves a PNG of each screen it
# reaches under app/target/screens/ and prints where (src/test/java/cz/garrolix/androidtv/StartApp.kt).
# Extra arguments go to Maven, e.g. -o, or -Dstart.seconds=300 for a longer run.
set -euo pipefail
cd "$(dirname "$0")/.."
need=()
command -v aapt >/dev/null || need+=(aapt)
[ -f /usr/share/android-framework-res/framework-res.apk ] || need+=(android-framework-res)
command -v unzip >/dev/null || need+=(unzip)
command -v perl >/dev/null || need+=(perl)
if [ ${#need[@]} -gt 0 ]; then
  apt-get update -qq && DEBIAN_FRONTEND=noninteractive apt-get install -y -qq "${need[@]}"
fi
exec mvn -B -pl android-libs,app test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false "$@"
