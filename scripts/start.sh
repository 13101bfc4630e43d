#!/bin/sh
# The start command (see README): builds as needed, starts the backend stand-in and runs the app under Robolectric
# from its launcher Activity to the main screen (StartCommand); prints the main screen's texts and writes
# <build dir>/start/main.png. The first run walks the privacy consent; later runs have it stored
# (remove <build dir>/start/share_date.xml to start as a first launch again).
# Usage: sh scripts/start.sh [build dir, default target]
set -e
cd "$(dirname "$0")/.."
BUILD="$(cd "$(dirname "${1:-target}")" && pwd)/$(basename "${1:-target}")"
mvn -B -q test -DbuildDir="$BUILD" -Dtest=StartCommand -Dsurefire.failIfNoSpecifiedTests=false \
    -Dstart.dir="$BUILD/start" -Dstyle.color=never
