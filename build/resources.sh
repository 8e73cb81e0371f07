#!/usr/bin/env bash
# Android resources for the Maven build: run by maven-antrun-plugin after the library .aar files
# are copied into target/aar-files. It unpacks them into target/aar, mends what Debian's aapt can't read, runs aapt to make R for the
# app and each library and the resource package Robolectric reads, puts the libraries' classes
# beside the app's, and writes Robolectric's test_config.properties.
set -euo pipefail
out=$1
base=$(cd "$(dirname "$0")/.." && pwd)
aar=$out/aar
mkdir -p "$aar"
for file in "$out"/aar-files/*.aar; do
  name=$(basename "$file" .aar)
  if [ ! -d "$aar/$name" ]; then
    unzip -qo "$file" -d "$aar/$name"
  fi
done
# aapt 10 knows neither android:lStar (API 31) nor <id name=".."/> in values.
find "$aar" -path '*/res/values*' -name '*.xml' -print0 | xargs -0 sed -i \
  -e 's#<attr name="android:lStar"/>#<attr name="android_lStar" format="float"/>#g' \
  -e 's#<id name="\([^"]*\)"/>#<item type="id" name="\1"/>#g'
res=(-S "$base/src/main/res")
packages=()
for dir in "$aar"/*/; do
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
mkdir -p "$out/generated-sources/r" "$out/classes" "$out/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" "${res[@]}" -A "$base/src/main/assets" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$out/generated-sources/r" -F "$out/resources.ap_" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")"
for dir in "$aar"/*/; do
  case "$dir" in
    */monitor*|*/espresso-idling-resource*) dest=$out/test-classes ;;
    *) dest=$out/classes ;;
  esac
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$dest"; fi
  done
done
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_resource_apk=$out/resources.ap_
android_custom_package=id.landelor.novenatigasalammaria
PROPS
