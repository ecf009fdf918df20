#!/bin/sh
# Unpacks the Android library archives that Maven copied to target/aar-files: their classes go to
# target/classes, their resources are linked with the app's own by aapt, which writes R.java for
# the app and every library package and the resource apk Robolectric loads.
set -e
T=target
rm -rf $T/aar && mkdir -p $T/aar $T/classes $T/generated-sources/r
RES=""
PKGS="androidx.databinding.library"
for f in $T/aar-files/*.aar; do
  d=$T/aar/$(basename $f .aar)
  mkdir -p $d && unzip -q -o $f classes.jar 'res/*' AndroidManifest.xml -d $d 2>/dev/null || true
  [ -f $d/classes.jar ] && unzip -q -o $d/classes.jar -d $T/classes -x 'META-INF/*'
  if [ -d $d/res ]; then
    RES="$RES -S $d/res"
    PKGS="$PKGS:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
  fi
done
aapt package -f -m --auto-add-overlay -J $T/generated-sources/r -M src/main/AndroidManifest.xml \
  -S src/main/res -A src/main/assets $RES -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages $PKGS -F $T/resources.ap_
