#!/usr/bin/env bash
# Android steps that Maven lacks (see README.md, Build):
#  1. the AARs (copied by Maven to target/aar-files) are unpacked; their classes.jar (and libs/*.jar) go into target/classes, the compile class path;
#  2. copies of the AARs' res folders are made readable for Debian's aapt (build/prepare_res.py);
#  3. Debian's aapt has no "navigation" resource type: a copy of src/main/res takes the graphs as
#     xml resources (@navigation/x read as @xml/x) and R gets a navigation class with their ids;
#  4. aapt makes R.java for the app and every library package, and the resource package that
#     Robolectric loads (target/resources.ap_); build/patch_r.py gives R back android:lStar.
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

rm -rf $T/appres; cp -r src/main/res $T/appres
navs=""
if [ -d $T/appres/navigation ]; then
  navs=$(cd $T/appres/navigation && ls *.xml | sed 's/\.xml$//')
  mkdir -p $T/appres/xml; mv $T/appres/navigation/*.xml $T/appres/xml/; rmdir $T/appres/navigation
  { grep -rl '@navigation/' $T/appres || true; } | xargs -r sed -i 's#@navigation/#@xml/#g'
fi
res_args=(-S $T/appres)
for d in $T/libres/*/res; do res_args+=(-S "$d"); done
[ -d src/main/assets ] && res_args+=(-A src/main/assets)
# gal.xunta.arqmob: the arqmob views in the tree read their own R
extra=$(paste -sd: $T/libres-packages.txt):gal.xunta.arqmob

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I $FRAMEWORK \
  "${res_args[@]}" \
  --extra-packages "$extra" \
  -J $T/generated-sources/r -F $T/resources.ap_

# R.navigation.<graph> = R.xml.<graph>, for the graphs moved above
R_JAVA=$T/generated-sources/r/com/branodor/sendegal/R.java
[ -n "$navs" ] && python3 - "$R_JAVA" $navs <<'PY'
import re, sys
path, names = sys.argv[1], sys.argv[2:]
src = open(path).read()
xml = re.search(r'public static final class xml \{(.*?)\n    \}', src, re.S).group(1)
lines = [l for l in xml.split('\n') if re.search(r'\bint (%s)=' % '|'.join(names), l)]
nav = '    public static final class navigation {%s\n    }\n' % ''.join('\n' + l for l in lines)
i = src.rindex('}')
open(path, 'w').write(src[:i] + nav + src[i:])
PY
true

python3 build/patch_r.py $T/generated-sources/r
