#!/usr/bin/env bash
# Resource step of the build (run by Maven in generate-sources, from pom.xml):
# - unpacks each AAR (target/aar-files) and puts its classes (classes.jar and libs/*.jar) into target/classes, so that
#   javac, kotlinc and the tests see them;
# - runs Debian's aapt over src/main/res and the AARs' res folders: R for the app's package, for
#   each own package whose files import an R, and for each AAR's package, all with the same ids;
# - copies R to R2 in the packages whose files import R2 (ButterKnife);
# - packs the resources into target/resources.ap_ and tells Robolectric where it lies.
set -euo pipefail

base=$1
t=${2:-$base/target}
fw=/usr/share/android-framework-res/framework-res.apk
app=com.alrinor.bravanix
own=(com.common cn.zalsafen.alrinor.core cn.zalsafen.alrinor.widget cn.zalsafen.alrinor.login
     cn.zalsafen.alrinor.rejection cn.zalsafen.alrinor.wipcompletion
     cn.zalsafen.alrinor.processstoreissue cn.zalsafen.alrinor.food_record
     cn.zalsafen.alrinor.alrinor_manager bravanix.alrinor.com.ask_price
     cn.alrinor.alrinor.shoppingcart com.alrinor.bravanix.beta cn.zalsafen.alrinor.share)
r2=(cn.zalsafen.alrinor.widget cn.zalsafen.alrinor.wipcompletion cn.zalsafen.alrinor.rejection
    cn.zalsafen.alrinor.login cn.zalsafen.alrinor.food_record cn.alrinor.alrinor.shoppingcart
    bravanix.alrinor.com.ask_price cn.zalsafen.alrinor.processstoreissue)

[ -f "$fw" ] || { echo "aapt.sh: $fw is missing (Debian package android-framework-res)" >&2; exit 1; }
command -v aapt >/dev/null || { echo "aapt.sh: aapt is missing (Debian package aapt)" >&2; exit 1; }

mkdir -p "$t/classes"
res=(-S "$base/src/main/res")
assets=()
[ -d "$base/src/main/assets" ] && assets+=(-A "$base/src/main/assets")
extra=("${own[@]}")
for d in "$t"/aar/*/; do
  [ -f "$t/aar-files/$(basename "$d").aar" ] || rm -rf "$d"
done
for f in "$t"/aar-files/*.aar; do
  d=$t/aar/$(basename "$f" .aar)
  if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then
    rm -rf "$d" && mkdir -p "$d" && unzip -qqo "$f" -d "$d"
  fi
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qqo "$j" -d "$t/classes" -x 'META-INF/*' 2>/dev/null; rm -f "$t/classes/module-info.class"
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res+=(-S "$d/res")
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
  [ -n "$pkg" ] && [ "$pkg" != "$app" ] && extra+=("$pkg")
done

# Some jars store no file modes and no valid dates: make what was unpacked readable and dated
# now (kotlinc skips nested classes whose files carry the 1980 zip date).
chmod -R u+rwX,go+rX "$t/classes" "$t/aar"
find "$t/classes" -type f ! -newermt 1990-01-01 -exec touch {} +

gen=$t/generated-sources/r
rm -rf "$gen"
mkdir -p "$gen"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -I "$fw" "${res[@]}" "${assets[@]}" \
  --extra-packages "$(IFS=:; echo "${extra[*]}")" \
  -J "$gen" -F "$t/resources.ap_"

for p in "${r2[@]}"; do
  dir=$gen/${p//.//}
  sed 's/\bclass R\b/class R2/; s/private R()/private R2()/' "$dir/R.java" > "$dir/R2.java"
done

cfg=$t/robolectric-config/com/android/tools
mkdir -p "$cfg"
cat > "$cfg/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=$app
EOF
