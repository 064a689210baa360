#!/bin/bash
# The start command: builds the app and runs it under Robolectric from its launcher activity (EntryActivity)
# with the stand-in server (stubs/server) behind the app's API-URL setting; saves a PNG of each screen it
# reaches under app/target/screens/ and prints where (src/test/java/cz/garrolix/androidtv/StartApp.kt).
# Extra arguments go to Maven, e.g. -o, or -Dstart.seconds=300 for a longer run.
# tools/test.sh installs what the build needs; -Dtest picks StartApp, which the normal test run leaves out.
exec bash "$(dirname "$0")/test.sh" -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false "$@"
