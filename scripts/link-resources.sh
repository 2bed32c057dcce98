#!/usr/bin/env bash
# Unpacks the AAR dependencies and links the app's and the libraries' resources with aapt2:
# target/resources.ap_ and the R classes under target/generated-sources/r (BUILD-RECIPE.md, section 2).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target; FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/aar-x $T/res-zips $T/generated-sources/r
packages=()
for aar in $(find $T/aar -name '*.aar' | sort); do
  name=$(basename "$aar" .aar); dir=$T/aar-x/$name
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] || continue
      unzip -q -o "$jar" -d $T/classes -x 'META-INF/*' || [ $? = 11 ]
      # Kotlin finds top-level functions through the module files.
      unzip -q -o "$jar" 'META-INF/*.kotlin_module' -d $T/classes || [ $? = 11 ]
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      aapt2 compile --dir "$dir/res" -o $T/res-zips/$name.zip
    fi
  fi
  if [ -f $T/res-zips/$name.zip ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
# framework-res.apk is Android 10: declare the newer framework attrs that libraries use at their ids.
fwx=$T/fw-attrs; mkdir -p $fwx/res/values
cat > $fwx/res/values/attrs.xml <<'XML'
<resources><attr name="lStar" format="float"/><public type="attr" name="lStar" id="0x01010647"/></resources>
XML
echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > $fwx/AndroidManifest.xml
aapt2 compile --dir $fwx/res -o $fwx/res.zip
aapt2 link -I $FW --manifest $fwx/AndroidManifest.xml -o $fwx/framework-attrs.apk $fwx/res.zip
rm -f $T/res-zips/_app.zip
aapt2 compile --dir src/main/res -o $T/res-zips/_app.zip
libs=()
for z in $T/res-zips/*.zip; do [ "$z" = $T/res-zips/_app.zip ] || libs+=(-R "$z"); done
# com.widget: the R of the widget module, whose tools_theme colour com.basic.common.util.ViewUtils reads.
extra=$(printf "%s\n" "${packages[@]}" com.widget | sort -u | paste -sd: -)
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt2 link -I $FW -I $fwx/framework-attrs.apk --manifest src/main/AndroidManifest.xml \
  "${libs[@]}" -R $T/res-zips/_app.zip --auto-add-overlay "${assets[@]}" \
  --extra-packages "$extra" --java $T/generated-sources/r -o $T/resources.ap_
