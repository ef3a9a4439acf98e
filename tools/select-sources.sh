#!/usr/bin/env bash
# Copies src/main/java into target/app-src, less the files named in build-excludes.txt
# (the first commit's files that do not build yet; paths relative to src/main/java, a comment may follow).
set -euo pipefail
B=${1:?basedir}
OUT="$B/target/app-src"
rm -rf "$OUT"; mkdir -p "$OUT"
cp -rp "$B/src/main/java/." "$OUT/"
if [[ -f "$B/build-excludes.txt" ]]; then
  { grep -v '^\s*\(#\|$\)' "$B/build-excludes.txt" || true; } | while read -r f _; do rm -f "$OUT/$f"; done
fi
