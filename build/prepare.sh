#!/usr/bin/env bash
# Run by Maven at generate-sources: unpacks the AARs, links the resources with aapt into R classes
# and target/resources.ap_, and copies the sources that compile (all but build/excluded.txt) to target/src.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/test-classes/com/android/tools $T/aar-res
rm -rf $T/src && mkdir -p $T/src

# AARs: classes into the class path, res/ and the package for aapt
packages=()
resdirs=()
for aar in $T/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar-res/$name
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    out=$T/classes
    case "$name" in monitor-*) out=$T/test-classes ;; esac
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$out" -x 'META-INF/*' 2>/dev/null || true
    # material-dialogs' resources need the old support library's; the app uses its classes alone
    case "$name" in core-0.9.6.0) rm -rf "$dir/res" ;; esac
    if [ -d "$dir/res" ]; then
      find "$dir/res" -name '*.xml' -exec sed -i -E \
        -e 's/<id name="([^"]*)"[[:space:]]*\/>/<item type="id" name="\1"\/>/g' \
        -e 's/"@id\//"@+id\//g' {} +
    fi
  fi
  [ -d "$dir/res" ] && resdirs+=(-S "$dir/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
done
packages+=(com.dustx se.melravel.tvepg uk.brinerix.multiplayerview)
extra=$(IFS=:; echo "${packages[*]}")

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${resdirs[@]}" -A src/main/assets \
  -I $FRAMEWORK -J $T/src --extra-packages "$extra" -F $T/resources.ap_

# sources, less the files that don't compile yet (a line is a path, or a folder ending in /)
for root in src/main/java stubs/java; do
  [ -d $root ] || continue
  find $root -type f \( -name '*.java' -o -name '*.kt' \)
done | awk 'NR == FNR { if ($0 !~ /^[[:space:]]*(#|$)/) ex[++n] = $0; next }
  { for (i = 1; i <= n; i++) { e = ex[i]; if (substr(e, length(e)) == "/" ? index($0, e) == 1 : $0 == e) next } print }' \
  build/excluded.txt - | while read -r f; do
    rel=${f#src/main/java/}; rel=${rel#stubs/java/}
    mkdir -p "$T/src/$(dirname "$rel")" && cp "$f" "$T/src/$rel"
  done

cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=uk.brinerix.template
PROPS
