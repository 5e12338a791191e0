#!/usr/bin/env bash
# Run by exec-maven-plugin in generate-sources (see pom.xml), after maven-dependency-plugin
# has copied every AAR to target/aar/main/<artifactId>-<version>.aar (compile scope) and
# target/aar/test/<artifactId>-<version>.aar (test scope).
#   0. unpacks each AAR into a folder beside it;
#   1. puts each AAR's classes.jar (and libs/*.jar) on the class paths by extracting it into
#      target/classes (main AARs) or target/test-classes (test AARs);
#   2. links src/main/res with every AAR's res/ through Debian's aapt against framework-res.apk,
#      writing R.java for the app package and for every library package that has resources,
#      plus com.google.android.gms, whose R the binding classes name, and target/resources.ap_.
# Usage: aapt.sh <project basedir> <project build directory>
set -euo pipefail
base=$1
target=$2
framework=/usr/share/android-framework-res/framework-res.apk
gen=$target/generated-sources/r

if ! command -v aapt >/dev/null || [ ! -f "$framework" ]; then
  echo "aapt.sh: needs Debian's aapt and android-framework-res: apt-get install -y aapt android-framework-res" >&2
  exit 1
fi

unpack_aars() { # <dir holding *.aar>
  local aar dir
  [ -d "$1" ] || return 0
  for aar in "$1"/*.aar; do
    [ -f "$aar" ] || continue
    dir=${aar%.aar}
    rm -rf "$dir"
    mkdir -p "$dir"
    (cd "$dir" && jar xf "$aar")
  done
}
unpack_aars "$target/aar/main"
unpack_aars "$target/aar/test"

extract_classes() { # <destination dir> <dir holding unpacked AARs>
  local dest=$1 aars=$2 jar
  mkdir -p "$dest"
  [ -d "$aars" ] || return 0
  for jar in "$aars"/*/classes.jar "$aars"/*/libs/*.jar; do
    [ -f "$jar" ] || continue
    (cd "$dest" && jar xf "$jar")
  done
  rm -f "$dest/META-INF/MANIFEST.MF"
}
extract_classes "$target/classes" "$target/aar/main"
extract_classes "$target/test-classes" "$target/aar/test"

# aapt 1 rejects a format on a framework attribute inside a declare-styleable
# ('Attribute "android:alpha" has already been defined', constraintlayout 2.0.4); aapt2 ignores it.
for values in "$target"/aar/main/*/res/values*/*.xml; do
  [ -f "$values" ] || continue
  sed -i -E -e 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g' \
            -e 's/<attr name="(android:[^"]*)" format="[^"]*"/<attr name="\1"/g' "$values"
done

# aapt 1 rejects a forward @id/ reference to an id declared later in the same layout;
# @+id/ declares it wherever it comes first.
for layout in "$target"/aar/main/*/res/layout*/*.xml; do
  [ -f "$layout" ] || continue
  sed -i -e 's#"@id/#"@+id/#g' "$layout"
done

res_args=(-S "$base/src/main/res")
[ -d "$base/src/main/assets" ] && res_args+=(-A "$base/src/main/assets")
packages=(com.google.android.gms)
for aar in "$target"/aar/main/*/; do
  aar=${aar%/}
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
    res_args+=(-S "$aar/res")
  fi
  if [ -s "$aar/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)")
  fi
done

rm -rf "$gen"
mkdir -p "$gen"
extra=$(IFS=:; echo "${packages[*]}")
set -x
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" \
  -I "$framework" \
  "${res_args[@]}" \
  -J "$gen" \
  --extra-packages "$extra" \
  -F "$target/resources.ap_"
