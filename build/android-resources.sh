#!/usr/bin/env bash
# Puts the AARs' classes on the class paths and links the resources with Debian's aapt:
# R.java for the app and every library package, the resource APK, and Robolectric's test_config.
set -euo pipefail
target=$1 framework=$2
aars=$target/aars main=$target/aars/main
stamp=$aars/.linked
if [ -f "$stamp" ] && [ -z "$(find pom.xml src/main/AndroidManifest.xml src/main/res build -newer "$stamp" | head -1)" ]; then
  exit 0
fi
rm -rf "$aars/x" "$target/generated-sources/r"
mkdir -p "$aars/x" "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"
unpack() { # aar, class folder
  local dir=$aars/x/$(basename "$1" .aar)
  unzip -qo "$1" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -x 'module-info.class' 'META-INF/versions/*' -d "$2" || [ $? -eq 11 ]; fi
  done
}
res_args=() packages=()
for aar in "$main"/*.aar; do
  unpack "$aar" "$target/classes"
  dir=$aars/x/$(basename "$aar" .aar)
  if [ -d "$dir/res" ]; then
    find "$dir/res" -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g; /<attr name="android:lStar"/d' {} +
    res_args+=(-S "$dir/res")
  fi
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
for aar in "$aars"/test/*.aar; do
  [ -f "$main/$(basename "$aar")" ] || unpack "$aar" "$target/test-classes"
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I "$framework" --extra-packages "$extra" -J "$target/generated-sources/r" -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.aldarix.ovl11.clubpayment
PROPS
touch "$stamp"
