#!/usr/bin/env bash
# Takes classes.jar (and libs/*.jar), res/ and the manifest out of each AAR that "mvn -Paars validate" copied
# to target/aar-files, and joins the classes into target/aar-classes.jar (the app's) and
# target/aar-test-classes.jar (the tests' androidx.test AARs); Compose's runtime and ui-text and coil-base apart, in
# target/aar-friend-classes.jar: the code calls their internals (updateChangedFlags, WordIterator, nightMode), and only
# theirs are opened to the compiler (lifecycle 2.8's ViewModel has an internal clear(), as a subclass has).
set -euo pipefail
cd "$(dirname "$0")/../target"
rm -rf aar aar-test aar-classes.jar aar-test-classes.jar aar-friend-classes.jar join
mkdir -p aar aar-test join/main join/test join/friend
for f in aar-files/*.aar; do
  name=$(basename "$f" .aar)
  case "$name" in monitor-*|core-1.6.1) dir=aar-test/$name; into=join/test ;; runtime-android-*|coil-base-*|ui-text-android-*) dir=aar/$name; into=join/friend ;; *) dir=aar/$name; into=join/main ;; esac
  mkdir -p "$dir"
  unzip -q -o "$f" 'classes.jar' 'libs/*.jar' 'res/*' 'AndroidManifest.xml' 'R.txt' -d "$dir" 2>/dev/null || true
  for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/MANIFEST.MF' 'META-INF/versions/*' -d "$into" 2>/dev/null
  done
done
# Debian's aapt is older than these AARs: it takes ids only as <item type="id">, and an android: attribute
# only without a format of its own (the framework gives it one), and an id named before it is made only as
# @+id. Same resources, in the form it reads. Android 12's android:lStar (androidx.core 1.7+) is not in its
# framework: that attribute is left out of the styleables that name it.
find aar -path '*/res/values*' -name '*.xml' -exec sed -i -E \
  -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
  -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
  -e 's#<attr name="android:lStar"[[:space:]]*/>##g' {} +
find aar -path '*/res/*' -not -path '*/res/values*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
(cd join/main && jar cf ../../aar-classes.jar .)
(cd join/test && jar cf ../../aar-test-classes.jar .)
(cd join/friend && jar cf ../../aar-friend-classes.jar .)
rm -rf join
sha1sum < ../tools/aars.sh > aar.stamp
