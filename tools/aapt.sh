#!/bin/bash
# Link app + AAR resources with aapt v1 into one resource APK with the committed R.java's ids, generate the
# library R classes and write Robolectric's test_config.properties.
# usage: aapt.sh BASEDIR   (Maven passes ${project.basedir}); needs target/aar/<artifact>/ (unpacked AARs)
set -euo pipefail
B=$(realpath "${1:-.}"); T=$B/target; A=$T/aar; W=$T/aapt; TOOLS=$B/tools
FW=/usr/share/android-framework-res/framework-res.apk
APP_RES=$B/src/main/res; MANIFEST=$B/src/main/AndroidManifest.xml; RJAVA=$B/src/main/java/com/topjohnwu/magisk/R.java
APK=$W/resources.ap_; GEN=$T/generated-sources/aapt-r; CFG=$T/test-classes/com/android/tools/test_config.properties
# Up to date when the APK is newer than every input.
if [ -f "$APK" ] && [ -f "$CFG" ] && [ -d "$GEN" ] && \
   [ -z "$(find "$APP_RES" "$B/stubs/stub-package" "$MANIFEST" "$RJAVA" "$B/src/main/java/com/topjohnwu/magisk/BuildConfig.java" "$A" "$TOOLS" -newer "$APK" -print -quit)" ]; then
  echo "aapt: up to date"; exit 0; fi
rm -rf "$W" "$GEN"; mkdir -p "$W/app-res" "$GEN" "$(dirname "$CFG")"
cp -r "$APP_RES"/. "$W/app-res/"
# The stub package (R.raw.manager) is a stand-in made from stubs/stub-package.
mkdir -p "$W/app-res/raw" && (cd "$B/stubs/stub-package" && python3 -m zipfile -c "$W/app-res/raw/manager" AndroidManifest.xml)
# aapt v1 knows no "navigation" resource type: graphs go to xml/, @navigation/ references become @xml/.
for d in "$W"/app-res/navigation*; do [ -d "$d" ] && { x="$W/app-res/xml${d##*/navigation}"; mkdir -p "$x"; mv "$d"/* "$x"/; rmdir "$d"; }; done
{ grep -rlZ --include='*.xml' '@navigation/' "$W/app-res" || true; } | xargs -0 -r sed -i 's#@navigation/#@xml/#g'
# AAPT2-only syntax in the AARs' values -> aapt v1 syntax; forward @id references -> ids declared up front.
python3 "$TOOLS/fix_res.py" "$A" "$W/app-res"
SARGS=(); PKGS=()
for d in "$A"/*/; do
  d=${d%/}; [ -f "$d/AndroidManifest.xml" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -s "$d/R.txt" ] && PKGS+=("$pkg")          # libraries with a symbol table get an R class
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && SARGS+=(-S "$d/res")
done
# The merged manifest, as Gradle writes it: the application id of BuildConfig as package, class names in full.
APP_ID=$(sed -n 's/.*APPLICATION_ID = "\(.*\)";/\1/p' "$B/src/main/java/com/topjohnwu/magisk/BuildConfig.java")
MERGED=$W/AndroidManifest.xml
sed -e "s/package=\"com.topjohnwu.magisk\"/package=\"$APP_ID\"/" -e 's/android:name="\./android:name="com.topjohnwu.magisk./g' "$MANIFEST" > "$MERGED"
python3 "$TOOLS/gen_public.py" "$RJAVA" "$W/app-res" "$W/app-res" "${SARGS[@]/#-S/}"
EXTRA=$(IFS=:; echo "${PKGS[*]}")
# Leftmost -S wins; later ones are overlays (hence --auto-add-overlay).
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MERGED" -I "$FW" -S "$W/app-res" "${SARGS[@]}" \
  --extra-packages "$EXTRA" -J "$GEN" -F "$APK" --output-text-symbols "$W"
# The committed R.java is the app's R class: drop aapt's copy.
rm -f "$GEN/com/topjohnwu/magisk/R.java" "$GEN/${APP_ID//.//}/R.java"
# aapt v1 forces attr to type 0x01: swap it back to the committed R.java's attr type id.
S=$(cat "$W/type-swap.txt")
[ "$S" != 1 ] && python3 "$TOOLS/swap_types.py" 1 "$S" "$APK" "$GEN" "$W/R.txt"
cat > "$CFG" <<EOT
android_resource_apk=$APK
android_merged_manifest=$MERGED
android_custom_package=com.topjohnwu.magisk
EOT
echo "aapt: built $APK, ${#PKGS[@]} library R classes"
