#!/bin/sh
# Run by Maven (pom.xml) in generate-sources. Maven puts no AAR on a class path and links no
# resources, so this unpacks each AAR's classes beside the app's and links the app's resources
# with the AARs' by Debian's aapt, for Robolectric: R classes for the AARs' own packages (the
# committed R.java stays the app's) and a resource APK named in test_config.properties.
set -e
target=$PWD/target
for aar in "$target"/aar/*.aar "$target"/aar-test/*.aar; do
    rm -rf "${aar%.aar}"
    unzip -qo "$aar" -d "${aar%.aar}"
done
# aapt1 reads <item type="id" name="x"/>, not aapt2's <id name="x"/>.
sed -i 's/<id name=/<item type="id" name=/' "$target"/aar/*/res/values*/*.xml
for jar in "$target"/aar/*/classes.jar "$target"/aar/*/libs/*.jar; do
    unzip -qo "$jar" -d "$target/classes"
done
for jar in "$target"/aar-test/*/classes.jar; do
    unzip -qo "$jar" -d "$target/test-classes"
done

# androidx.core declares android:lStar (API 31), which Debian's framework-res.apk (API 29) lacks:
# a package "android" that holds only that attribute, at its real id, is linked beside it.
lstar=$target/lstar
mkdir -p "$lstar/res/values"
echo '<manifest package="android"/>' > "$lstar/AndroidManifest.xml"
echo '<resources><public type="attr" name="lStar" id="0x01010647"/><attr name="lStar" format="float"/></resources>' \
    > "$lstar/res/values/public.xml"
aapt package -f -x -M "$lstar/AndroidManifest.xml" -S "$lstar/res" \
    -I /usr/share/android-framework-res/framework-res.apk -F "$lstar/lstar.apk"

res="" packages=""
for dir in "$target"/aar/*/; do
    [ -d "$dir/res" ] && res="$res -S $dir/res"
    [ -s "$dir/R.txt" ] && packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")"
done
rm -rf "$target/generated-sources/r"
mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res \
    -I /usr/share/android-framework-res/framework-res.apk -I "$lstar/lstar.apk" \
    --extra-packages "${packages#:}" -J "$target/generated-sources/r" -F "$target/resources.ap_"
rm "$target/generated-sources/r/com/example/lokis_kingdom/R.java"

mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPERTIES
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.example.lokis_kingdom
PROPERTIES
