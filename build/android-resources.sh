#!/usr/bin/env bash
# Android steps that Maven lacks (see README.md, Build):
#  1. the AARs (copied by Maven to target/aar-files) are unpacked; their classes.jar (and libs/*.jar) go into target/classes, the compile class path;
#  2. copies of the AARs' res folders are made readable for Debian's aapt (build/prepare_res.py);
#  3. aapt makes R.java for the app and every library package, and the resource package that
#     Robolectric loads (target/resources.ap_).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/generated-sources/r

stamp=$T/aars/.unpacked
if [ ! -f $stamp ] || [ -n "$(find $T/aar-files -newer $stamp | head -1)" ]; then
  rm -rf $T/aars; mkdir -p $T/aars
  for aar in $T/aar-files/*.aar; do
    dir=$T/aars/$(basename "$aar" .aar)
    unzip -qo "$aar" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' -d "$dir" 2>/dev/null || true
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d $T/classes -x 'META-INF/MANIFEST.MF' 2>/dev/null || true
    done
  done
  touch $stamp
fi

python3 build/prepare_res.py $T/aars $T/libres > $T/libres-packages.txt

res_args=(-S src/main/res)
for d in $T/libres/*/res; do res_args+=(-S "$d"); done
[ -d src/main/assets ] && res_args+=(-A src/main/assets)
# gal.xunta.arqmob: the arqmob views in the tree read their own R
extra=$(paste -sd: $T/libres-packages.txt):gal.xunta.arqmob

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I $FRAMEWORK \
  "${res_args[@]}" \
  --extra-packages "$extra" \
  -J $T/generated-sources/r -F $T/resources.ap_
