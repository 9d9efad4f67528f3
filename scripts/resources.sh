#!/usr/bin/env bash
# The resource step: Debian's aapt makes R.java for the app and for each library package that reads
# its own R, from the app's res and each unpacked AAR's res, and packs the resources Robolectric loads.
# Usage: resources.sh <maven build directory>
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
gen=$target/generated-sources/r
libres=$target/aar-res
rm -rf "$gen" "$libres"
mkdir -p "$gen" "$libres"

# Each AAR: its classes onto the class path (androidx.test's monitor onto the test class path only).
for file in "$target"/aars/*.aar; do
    name=$(basename "$file" .aar)
    dir=$target/aars/$name
    # Unpacked again whenever the AAR is newer than its last unpacking (a changed version).
    if [ "$file" -nt "$dir/.unpacked" ]; then
        rm -rf "$dir"
        unzip -q -o "$file" -d "$dir"
        classes=$target/classes
        case $name in monitor|espresso-idling-resource) classes=$target/test-classes ;; esac
        mkdir -p "$classes"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -q -o "$jar" -d "$classes"
        done
        touch "$dir/.unpacked"
    fi
done

args=(-S "$base/src/main/res")
packages=()
for aar in "$target"/aars/*/; do
    name=$(basename "$aar")
    case $name in monitor|espresso-idling-resource) continue ;; esac
    # Its assets too (the time-zone rules the date library reads at start).
    [ -d "$aar/assets" ] && args+=(-A "$aar/assets")
    if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
        # The old aapt reads neither format= on android: attrs, @id/ before its definition in
        # material's layouts, nor <id name=".."/>: edit a copy.
        cp -r "$aar/res" "$libres/$name"
        find "$libres/$name" -name '*.xml' -path '*/values*' -exec perl -pi -e \
            's{<attr\b[^>]*>}{my $t = $&; $t =~ s/\s+format="[^"]*"// if $t =~ /name="android:/; $t}ge;
             s{<id name="([^"]*)"\s*/>}{<item type="id" name="$1"/>}g' {} +
        find "$libres/$name" -name '*.xml' -path '*/layout*' -exec sed -i -E 's/"@id\//"@+id\//g' {} +
        args+=(-S "$libres/$name")
        pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
        [ -n "$pkg" ] && packages+=("$pkg")
    fi
done
extra=$(IFS=:; echo "${packages[*]}")

aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$base/src/main/AndroidManifest.xml" -I "$framework" \
    "${args[@]}" -J "$gen" --extra-packages "$extra" -F "$target/resources.ap_"

mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.dravarel.discovery
PROPS
