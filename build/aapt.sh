#!/usr/bin/env bash
# Unpacks each AAR's classes into target/classes and makes R with aapt over the app's and the AARs' resources.
set -e
cd "$(dirname "$0")/.."
t=${1:-target}; mkdir -p $t/classes $t/generated-sources/r $t/aar-x $t/classes/com/android/tools; t=$(cd $t && pwd)
res=(-S src/main/res); pkgs=()
for a in $t/aars/*.aar; do
  n=$(basename "$a" .aar); d=$t/aar-x/$n
  [ -d "$d" ] || { mkdir -p "$d"; unzip -q -o "$a" -d "$d"; [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d $t/classes; }
  [ -d "$d/res" ] && res+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1); [ -n "$p" ] && pkgs+=("$p")
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r \
  --extra-packages "$extra" -F $t/classes/app.ap_
cat > $t/classes/com/android/tools/test_config.properties <<P
android_resource_apk=$t/classes/app.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.yuanyou.yjw.crudeoilplatform
P
