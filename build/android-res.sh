#!/bin/bash
# Lays out the compile root (src/main/java and stubs/java), unpacks the AAR
# dependencies onto the class path, patches their resources for aapt v1 and compiles all resources with aapt.
set -e
T=target; rm -rf $T/aar $T/generated-sources/r $T/compile-src; mkdir -p $T/aar $T/generated-sources/r $T/classes $T/compile-src
cp -r src/main/java/. $T/compile-src/
[ -d stubs/java ] && cp -r stubs/java/. $T/compile-src/
S=""; P=""
for f in $T/aars/*.aar; do
  d=$T/aar/$(basename $f .aar); mkdir -p $d; (cd $d && unzip -q -o ../../../$f)
  [ -f $d/classes.jar ] && (cd $T/classes && unzip -q -o ../../$d/classes.jar)
  for j in $d/libs/*.jar; do [ -f $j ] && (cd $T/classes && unzip -q -o ../../$j); done
  if [ -d $d/res ]; then
    find $d/res -name '*.xml' -path '*values*' -exec sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g; s#<attr name="android:lStar"/>#<attr name="android_lStar" format="float"/>#; s#<attr format="[^"]*" name="android:#<attr name="android:#' {} +
    # aapt v1 takes no reference to an id that the layout declares further down
    find $d/res -name '*.xml' -path '*layout*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    python3 build/expand-macros.py $d/res
    S="$S -S $d/res"; K=$(grep -oE 'package="[^"]+"' $d/AndroidManifest.xml | cut -d'"' -f2)
    # src/main/java holds these two R classes itself
    case $K in com.google.accompanist.drawablepainter|com.google.android.play.corecommon) ;; *) P="$P:$K" ;; esac
  fi
done
aapt package -f -m -J $T/generated-sources/r -M src/main/AndroidManifest.xml -S src/main/res $S --auto-add-overlay \
  --extra-packages ${P#:}:com.weldatra.advodroid.mediaPicker:com.eltalor.mricheditor \
  -I /usr/share/android-framework-res/framework-res.apk $([ -d src/main/assets ] && echo -A src/main/assets) -F $T/resources.ap_
