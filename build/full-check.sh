#!/bin/bash
# Full-include compile in the current worktree: every source is tried (only lines of
# build/excluded-sources.txt that carry a reason other than "# new" stay out), then the list is restored.
# Prints the unique compile errors, filtered by the path prefixes given (relative to com/zaldenex/kantian/),
# e.g.  bash build/full-check.sh ui/home base/   -- full log in target/full.log
set -u
L=build/excluded-sources.txt
cp $L target/.ex-backup 2>/dev/null || { mkdir -p target; cp $L target/.ex-backup; }
{ head -1 target/.ex-backup; grep -E '#' target/.ex-backup | tail -n +2 | grep -v '# new'; } > $L
mvn -B -o compile > target/full.log 2>&1
cp target/.ex-backup $L
grep -E '^\[ERROR\] (file:|/)' target/full.log | sed -E 's#^\[ERROR\] (file://)?##; s#/work/[^ ]*/(app-src|src/main/java)/com/zaldenex/kantian/##' | sort -u > target/full-errors.txt
if [ $# -eq 0 ]; then cat target/full-errors.txt; else for p in "$@"; do grep -E "^$p" target/full-errors.txt; done; fi
echo "== $(wc -l < target/full-errors.txt) errors in all; kotlin phase: $(grep -c 'kotlin-maven-plugin.*FAIL\|Compilation error. See log' target/full.log) (javac errors show only once no Kotlin error is left)"
