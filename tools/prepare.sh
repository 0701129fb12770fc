#!/bin/bash
# Build step run by Maven at generate-sources:
# 1. unpacks the AndroidX AARs that Maven copied to target/aar (classes into target/classes,
#    res/ and package for aapt);
#    the test-only AARs' classes go to target/test-classes;
# 2. runs aapt: R classes for every R package the code imports, and the resource APK Robolectric loads.
set -e
cd "$(dirname "$0")/.."
T=target
mkdir -p $T/classes $T/generated-sources/r

RES=()
PKGS=(com.didi.sdk.business.core.dispatch com.didi.sdk.business.core.home com.didi.sdk.business.core.modesettings
  com.didi.sdk.business.core.sfc com.didi.sdk.foundation.permission com.didi.sdk.foundation.qrscan
  com.didi.sdk.foundation.share com.didi.sdk.tools.widgets com.kf.universal.pay.onecar com.sdk.address)
for aar in $T/aar/*.aar; do
  d=$T/aar-x/$(basename "$aar" .aar)
  if [ ! -d "$d" ]; then
    mkdir -p "$d" && (cd "$d" && jar xf "../../../$aar")
    # this aapt reads <id name="x"/> only as <item type="id" name="x"/>
    find "$d/res" -name '*.xml' -path '*values*' -exec sed -i 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' {} + 2>/dev/null || true
  fi
  # every run: target/classes may have been emptied since the AAR was unpacked
  [ -f "$d/classes.jar" ] && (cd $T/classes && jar xf "../../$d/classes.jar" && rm -f META-INF/MANIFEST.MF)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    RES+=(-S "$d/res")
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
# AARs only the tests use (Robolectric's androidx.test): classes only
mkdir -p $T/test-classes
for aar in $T/aar-test/*.aar; do
  [ -f "$T/aar/$(basename "$aar")" ] || [ -d "$T/aar-x/$(basename "$aar" .aar)" ] && continue
  d=$T/aar-x/$(basename "$aar" .aar) && mkdir -p "$d" && (cd "$d" && jar xf "../../../$aar")
  [ -f "$d/classes.jar" ] && (cd $T/test-classes && jar xf "../../$d/classes.jar" && rm -rf META-INF)
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${RES[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${PKGS[*]}")" -J $T/generated-sources/r -F $T/resources.ap_
