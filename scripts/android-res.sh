#!/usr/bin/env bash
# Explodes the .aar dependencies, compiles resources with aapt (v1), generates the R classes of the
# library packages (NOT the app's: its R.java is committed), unpacks the aars' classes.jar into the
# class output dirs and writes Robolectric's com/android/tools/test_config.properties.
# usage: android-res.sh <basedir> <builddir> <framework-res.apk> <app package>
set -euo pipefail
BASE=$(cd "$1" && pwd); T=$2; FW=$3; APP_PKG=$4
mkdir -p "$T"; T=$(cd "$T" && pwd)
EX=$T/aars; OUT=$T/aapt; GEN=$T/generated-sources/aapt
CFG=$T/generated-test-resources/robolectric/com/android/tools
rm -rf "$EX" "$OUT" "$GEN"; mkdir -p "$EX" "$OUT" "$GEN" "$CFG" "$T/classes" "$T/test-classes"

# aar paths in Maven resolution order (written by maven-dependency-plugin:build-classpath)
IFS=: read -r -a MAIN_AARS <<< "$(cat "$T/aar-main.txt" 2>/dev/null)"
IFS=: read -r -a ALL_AARS  <<< "$(cat "$T/aar-all.txt" 2>/dev/null)"

explode() { # $1=aar file -> prints exploded dir
  local n; n=$(basename "$1" .aar); mkdir -p "$EX/$n"; unzip -qo "$1" -d "$EX/$n"; echo "$EX/$n"; }
unpack_classes() { # $1=exploded dir, $2=target class dir (classes.jar + libs/*.jar)
  local j f; for j in "$1/classes.jar" "$1"/libs/*.jar; do
    [ -f "$j" ] || continue
    unzip -qo "$j" -d "$2" -x 'META-INF/*' 2>/dev/null || [ $? -eq 11 ]  # 11: no META-INF to exclude
    for f in $(unzip -Z1 "$j" 'META-INF/services/*' 2>/dev/null | grep -v '/$'); do  # merge, not overwrite
      mkdir -p "$2/META-INF/services"; unzip -p "$j" "$f" >> "$2/$f"; echo >> "$2/$f"; done
  done; }

S_ARGS=(-S "$BASE/src/main/res"); PKGS=()
for aar in "${MAIN_AARS[@]}"; do
  [ -n "$aar" ] || continue
  d=$(explode "$aar")
  unpack_classes "$d" "$T/classes"
  if [ -d "$d/res" ]; then
    # aars built with aapt2 may use <id name="x"/>, which aapt v1 rejects ("Found tag id where item is expected")
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)" */>#<item type="id" name="\1"/>#g' {} +
    S_ARGS+=(-S "$d/res")
  fi
  if [ -s "$d/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && [ "$p" != "$APP_PKG" ] && PKGS+=("$p")
  fi
done
# test-only aars (e.g. androidx.test:monitor needed by Robolectric): classes only, into test-classes
for aar in "${ALL_AARS[@]}"; do
  [ -n "$aar" ] || continue
  case ":$(cat "$T/aar-main.txt"):" in *":$aar:"*) continue;; esac
  unpack_classes "$(explode "$aar")" "$T/test-classes"
done

EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
ASSETS=(); [ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")
set -x
aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" "${S_ARGS[@]}" "${ASSETS[@]}" \
  -I "$FW" -F "$OUT/resources.ap_" -J "$GEN" --output-text-symbols "$OUT" \
  --extra-packages "$EXTRA"
{ set +x; } 2>/dev/null
# the app's own R is committed by hand: drop the generated one
rm -f "$GEN/${APP_PKG//.//}/R.java"; find "$GEN" -type d -empty -delete


# check the committed R.java against the ids aapt really assigned (names it has but the table lacks are left alone)
RJ="$BASE/src/main/java/${APP_PKG//.//}/R.java"
awk -v rtxt="$OUT/R.txt" '
  BEGIN { while ((getline l < rtxt) > 0) { split(l, f, " "); if (f[1] == "int") id[f[2] "/" f[3]] = f[4] } }
  /static final class/ { cls = $0; sub(/.*class[ \t]+/, "", cls); sub(/[ \t{].*/, "", cls) }
  cls != "styleable" && /static final int [A-Za-z0-9_]+ *= *[0-9]/ {
    n = $0; sub(/.*int[ \t]+/, "", n); v = n; sub(/[ \t=].*/, "", n); sub(/.*= */, "", v); sub(/;.*/, "", v)
    if (v !~ /^0x/) v = sprintf("0x%08x", v)  # this R.java writes its ids in decimal
    k = cls "/" n
    if ((k in id) && tolower(id[k]) != tolower(v)) { print "R.java: " k " = " v " but aapt assigned " id[k]; bad++ }
    else if (k in id) checked++
  }
  END { if (bad) exit 1; print "R.java ids verified: " checked }' "$RJ"

cat > "$CFG/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$OUT/resources.ap_
android_custom_package=$APP_PKG
PROPS
echo "aapt: ${#PKGS[@]} library R packages"
