#!/bin/bash
# Usage: select-sources.sh ROOT OUT
# Copies ROOT/src/main/java and ROOT/stubs/libs/java into OUT, leaving out every file that a pattern in
# ROOT/out-of-build.txt matches (one glob a line, relative to ROOT, '*' crossing folders; '#' starts a comment).
set -euo pipefail
root=$(cd "$1" && pwd); out=$2
mapfile -t pats < <(sed -e 's/#.*//' -e 's/[[:space:]]*$//' -e '/^$/d' "$root/out-of-build.txt")
rm -rf "$out"; mkdir -p "$out"
cd "$root"
kept=0; left=0
while IFS= read -r -d '' f; do
  skip=0
  for p in "${pats[@]}"; do
    # shellcheck disable=SC2053
    if [[ $f == $p ]]; then skip=1; break; fi
  done
  if [ $skip = 1 ]; then left=$((left+1)); continue; fi
  rel=${f#src/main/java/}; rel=${rel#stubs/libs/java/}
  mkdir -p "$out/$(dirname "$rel")"; cp -p "$f" "$out/$rel"; kept=$((kept+1))
done < <(find src/main/java stubs/libs/java -type f \( -name '*.kt' -o -name '*.java' \) -print0 2>/dev/null)
echo "select-sources: $kept files into $out, $left left out by out-of-build.txt"
