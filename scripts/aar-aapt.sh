#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to BUILD_DIR/aars onto the class path (BUILD_DIR/classes), then runs
# Debian's aapt over src/main/res and the AARs' res, making final R classes for the app package, the
# extra packages given after it (same ids), and the support libraries, plus BUILD_DIR/resources.ap_ and
# Robolectric's test_config.properties.
# Usage: aar-aapt.sh PROJECT_DIR BUILD_DIR APP_PACKAGE [EXTRA.PACKAGE:...]
set -euo pipefail
base=$1 target=$2 app=$3 extra=${4:-}
framework=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || [ ! -f "$framework" ]; then
    echo "aar-aapt.sh: needs Debian's aapt and android-framework-res (apt-get install aapt android-framework-res)" >&2
    exit 1
fi
rm -rf "$target/aar-unpacked" "$target/generated-sources/aapt"
mkdir -p "$target/aar-unpacked" "$target/classes" "$target/generated-sources/aapt"
res_args=() packages=()
for aar in "$target"/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$target/aar-unpacked/$name
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -x 'META-INF/*' -d "$target/classes"
    done
    has_res=false
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res_args+=(-S "$dir/res")
        has_res=true
    fi
    if $has_res || [ -s "$dir/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done
[ -n "$extra" ] && packages+=(${extra//:/ })
extra_packages=$(printf '%s\n' "${packages[@]}" | grep -v "^$app\$" | sort -u | paste -sd: -)
aapt package -f -m -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" \
    -A "$base/src/main/assets" --auto-add-overlay --no-version-vectors \
    --extra-packages "$extra_packages" -I "$framework" \
    -J "$target/generated-sources/aapt" -F "$target/resources.ap_"
# the sources ship their own Manifest.java
find "$target/generated-sources/aapt" -name Manifest.java -delete
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=$app
PROPS
