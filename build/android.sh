#!/usr/bin/env bash
# Unpacks the AARs (target/aar/main onto target/classes, test-only ones onto target/test-classes)
# and makes R for the app and every AAR that has resources, with Debian's aapt.
set -euo pipefail
cd "$(dirname "$0")/.."
t=${1:-target}
res_args=()
packages=()
mkdir -p "$t/classes" "$t/test-classes" "$t/generated-sources/r"
for aar in $(cd "$t/aar/test" && find . -name '*.aar' | sort); do
    dest="$t/classes"
    [ -f "$t/aar/main/$aar" ] || dest="$t/test-classes"
    dir="$t/aar/x/${aar%.aar}"
    aar="$t/aar/test/$aar"
    rm -rf "$dir" && mkdir -p "$dir"
    python3 -m zipfile -e "$aar" "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && python3 -m zipfile -e "$jar" "$dest"
    done
    if [ "$dest" = "$t/classes" ]; then
        [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
        if [ -s "$dir/R.txt" ]; then
            packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
        fi
    fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$t/generated-sources/r" --extra-packages "$extra" -F "$t/resources.ap_"
