#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars (classes.jar onto the class path, res/ and
# package names for aapt), then runs Debian's aapt: R for the app's package, for every AAR's
# package and for each other R package that the sources import; target/resources.ap_ and
# test_config.properties let Robolectric load the resources.
set -euo pipefail
top=$(cd "$(dirname "$0")/.." && pwd)
t=$top/target
mkdir -p "$t/classes" "$t/test-classes/com/android/tools" "$t/aars/x" "$t/generated-sources/r"
framework=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

res_args=()
packages=()
for aar in "$t"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$t/aars/x/$name
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir"; mkdir -p "$dir"; unzip -q -o "$aar" -d "$dir"
    # androidx.test classes are Robolectric's: test class path only
    case "$name" in androidx.test*) dest=$t/test-classes ;; *) dest=$t/classes ;; esac
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] || continue
      # refresh-layout and ARouter are served compiled against the support library: point them at AndroidX
      case "$name" in
        io.github.scwang90*|com.alibaba.arouter-api*) python3 "$top/build/jetify.py" "$jar" "$dest" ;;
        *) unzip -q -o "$jar" -d "$dest" ;;
      esac
    done
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_args+=(-S "$dir/res"); fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
done

# R classes that the sources import under other packages (com.lottery.app.R and the rest);
# com.prinora.jackknife.widget keeps its own R source.
# R classes named in full in the code (com.just.agentweb.R.color.white) count too.
while read -r p; do packages+=("$p"); done < <( { grep -rhoE '^import +([a-z0-9_]+\.)+R\b' "$top/src/main/java" "$top/stubs" 2>/dev/null \
  | sed -E 's/^import +//; s/\.R$//'; grep -rhoE '\b([a-z][a-z0-9_]*\.)+R\.[a-z]+\.' "$top/src/main/java" "$top/stubs" 2>/dev/null \
  | sed -E 's/\.R\.[a-z]+\.$//'; } | grep -v -x -e android -e com.velrifen.vbenf -e com.prinora.jackknife.widget | sort -u)
extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -v -x com.velrifen.vbenf | paste -sd: -)

rm -rf "$t/generated-sources/r"; mkdir -p "$t/generated-sources/r"
asset_args=()
[ -d "$top/src/main/assets" ] && asset_args=(-A "$top/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$top/src/main/AndroidManifest.xml" -S "$top/src/main/res" "${res_args[@]}" "${asset_args[@]}" \
  -I "$framework" -J "$t/generated-sources/r" -F "$t/resources.ap_" \
  --extra-packages "$extra"

cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$t/resources.ap_
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_merged_assets=$top/src/main/assets
android_custom_package=com.velrifen.vbenf
PROPS
