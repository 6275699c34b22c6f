#!/bin/bash
# Puts the classes of the AARs that Maven copied into target/aar on the class path, then makes R
# and the resource table (target/android/resources.ap_) with Debian's aapt. Run by Maven.
set -e
cd "$(dirname "$0")/target"
rm -rf aar/x
mkdir -p aar/x classes test-classes android generated-sources/r
res=()
pkgs=()
for aar in aar/test/*.aar; do
    name=$(basename "$aar" .aar)
    unzip -qo "$aar" -d "aar/x/$name"
    out=test-classes
    if [ -f "aar/main/$name.aar" ]; then
        out=classes
        [ -d "aar/x/$name/res" ] && res+=(-S "aar/x/$name/res")
        [ -s "aar/x/$name/R.txt" ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "aar/x/$name/AndroidManifest.xml")")
    fi
    for jar in "aar/x/$name/classes.jar" "aar/x/$name"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$out"
    done
done
aapt package -f -m --auto-add-overlay --no-version-vectors -M ../src/main/AndroidManifest.xml \
    -S ../src/main/res "${res[@]}" -I "$1" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
    -J generated-sources/r -F android/resources.ap_
