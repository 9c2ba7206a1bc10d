#!/usr/bin/env bash
# Resource build, run by Maven before compiling (see pom.xml):
# puts each AAR's classes on the class path (target/classes), then has Debian's aapt make R for the app's
# package, for each other R package that the sources name and for each AAR's package, and pack the
# resources (target/resources.ap_) that Robolectric loads. aapt writes the app's R whole; each other R
# package gets a class whose nested classes extend the app's, so that its fields stand under both names.
set -euo pipefail
framework=$1
cd "$(dirname "$0")/.."
out=target
mkdir -p $out/classes $out/generated-sources/r
# R packages of the app's own besides com.pelbeza.android.
packages=(com.pelbeza.android.androidcommon com.pelbeza.android.audio com.pelbeza.android.base_ui
  com.pelbeza.android.en com.pelbeza.android.enc com.pelbeza.android.exercises com.pelbeza.android.old_ui
  com.pelbeza.android.referral com.pelbeza.android.settings com.pelbeza.android.studyplan
  com.pelbeza.android.translations unnamed)
res=(-S src/main/res)
for file in $out/aar/*.aar; do
  aar=${file%.aar}/
  mark=$out/classes/.aar-$(basename "$aar")
  sum=$(md5sum < "$file")
  if [ "$(cat "$mark" 2>/dev/null)" != "$sum" ]; then
    unzip -qo "$file" -d "$aar"
    for jar in "$aar"classes.jar "$aar"libs/*.jar; do
      if [ -f "$jar" ]; then unzip -qo "$jar" -d $out/classes; fi
    done
    echo "$sum" > "$mark"
  fi
  if [ -d "${aar}res" ]; then res+=(-S "${aar}res"); fi
  packages+=("$(grep -o 'package="[^"]*"' "${aar}AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done
assets=()
if [ -d src/main/assets ]; then assets=(-A src/main/assets); fi
rm -rf $out/generated-sources/r/*
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${res[@]}" "${assets[@]}" \
  -I "$framework" -J $out/generated-sources/r -F $out/resources.ap_
main=$out/generated-sources/r/com/pelbeza/android/R.java
sed -i 's/public static final class /public static class /' $main
types=$(grep -o 'public static class [a-z_]*' $main | cut -d' ' -f4)
for package in $(printf '%s\n' "${packages[@]}" | sort -u); do
  dir=$out/generated-sources/r/${package//.//}
  mkdir -p "$dir"
  {
    echo "package $package;"
    echo "public final class R {"
    for type in $types; do echo "    public static final class $type extends com.pelbeza.android.R.$type {}"; done
    echo "}"
  } > "$dir/R.java"
done
