#!/usr/bin/env bash
# Resource step: puts each unpacked AAR's classes.jar on the class path (target/classes) and runs
# Debian's aapt on the manifest, src/main/res and the AARs' res, making R for the app and the
# libraries and the resource package that Robolectric reads. As Android's build does, the app is
# packaged as its application id (BuildConfig.APPLICATION_ID): $t/AndroidManifest.xml takes that
# package and whole class names, while R and the classes stay in cn.jalmetia.yilian.
set -euo pipefail
cd "$(dirname "$0")/.."
t=${1:-target}
aars=$t/aar gen=$t/generated-sources/r out=$t/classes
mkdir -p "$gen" "$out"
args=() pkgs=()
for a in "$aars"/*.aar; do
  d="${a%.aar}"
  [ -d "$d" ] || (mkdir -p "$d" && cd "$d" && jar xf "../$(basename "$a")")
  d="$d/"
  [ -f "$d/classes.jar" ] && (cd "$out" && jar xf "$OLDPWD/$d/classes.jar")
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && args+=(-S "$d/res")
  [ -f "$d/AndroidManifest.xml" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && pkgs+=("$pkg")
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
id=$(sed -n 's/.*APPLICATION_ID = "\(.*\)";/\1/p' src/main/java/cn/jalmetia/yilian/BuildConfig.java)
sed -e "s/package=\"cn.jalmetia.yilian\"/package=\"$id\"/" -e 's/android:name="\./android:name="cn.jalmetia.yilian./' \
  src/main/AndroidManifest.xml > "$t/AndroidManifest.xml"
aapt package -f -m -J "$gen" -M "$t/AndroidManifest.xml" --custom-package cn.jalmetia.yilian -S src/main/res "${args[@]}" "${assets[@]}" \
  --auto-add-overlay --extra-packages "$extra" \
  -I /usr/share/android-framework-res/framework-res.apk -F "$t/resources.ap_"
