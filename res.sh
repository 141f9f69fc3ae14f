#!/bin/sh
# Does what Android's Gradle plugin would: unpacks each AAR that Maven copied into target/aar, puts
# its classes on the class path, and compiles the app's resources with theirs into R.java for the
# app and each library package, and into target/resources.ap_, which Robolectric loads.
set -e
cd "$(dirname "$0")"
mkdir -p target/classes target/generated-sources/r
res="-S src/main/res"
packages=""
for aar in target/aar/*.aar; do
    lib="${aar%.aar}"
    rm -rf "$lib"
    unzip -qo "$aar" -d "$lib"
    for jar in "$lib/classes.jar" "$lib"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d target/classes
    done
    [ -d "$lib/res" ] && res="$res -S $lib/res"
    packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$lib/AndroidManifest.xml")"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml $res \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J target/generated-sources/r -F target/resources.ap_ --extra-packages "${packages#:}"
