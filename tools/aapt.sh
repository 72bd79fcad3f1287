#!/usr/bin/env bash
# Makes the app's resource table with Debian's aapt against Android's framework-res.apk, R for every R
# package that the code names and for each AAR, and the file that hands both to Robolectric.
# Run by the build (pom.xml, generate-sources) after "mvn -Paars validate" has unpacked the AARs.
set -euo pipefail
cd "$(dirname "$0")/.."
target=target
# the AARs unpacked by an older tools/aars.sh: unpack them again
sha1sum < tools/aars.sh | cmp -s - "$target/aar.stamp" || bash tools/aars.sh
r=$target/generated-sources/r
robo=$target/robolectric
rm -rf "$r" "$robo"
mkdir -p "$r" "$robo/com/android/tools"

res=()
[ -d src/main/res ] && res+=(-S src/main/res)
for d in "$target"/aar/*/res; do
  [ -d "$d" ] && res+=(-S "$d")
done

# R for the app's package, whole; then for each AAR's package and each package that the code names, the
# symbols each needs (rclasses.py)
full=$target/r-full
rm -rf "$full"
mkdir -p "$full"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml \
  "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --custom-package com.dortavan.eid \
  -J "$full" \
  -F "$robo/resources.ap_"
packages=$(grep -rhoE '(^import |[^A-Za-z0-9_.])[a-z][a-z0-9_]*(\.[a-z][a-z0-9_]*)*\.R(\.[a-z]+\.|;?$| as )' src/main/java stubs 2>/dev/null \
  | sed -E 's/^(import |[^A-Za-z0-9_.])//; s/\.R(\..*|;| as .*)?$//' | sort -u | grep -vxE 'com.dortavan.eid|android' || true)
python3 tools/rclasses.py "$full/com/dortavan/eid/R.java" "$r" "$target/aar" src/main/java stubs -- $packages

cat > "$robo/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$PWD/$robo/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.dortavan.eid
PROPS
