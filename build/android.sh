#!/usr/bin/env bash
# Unpacks the AndroidX AARs (classes onto the class path, res for aapt) and runs aapt to make R and the resource package.
set -euo pipefail
t=target
mkdir -p "$t/aar" "$t/classes" "$t/src-main"
res=(); pkgs=()
for a in "$t"/aars/*.aar; do
  [ -e "$a" ] || continue
  n=$(basename "$a" .aar); d="$t/aar/$n"
  if [ ! -d "$d" ]; then
    mkdir -p "$d"; unzip -qo "$a" -d "$d"
    for v in "$d"/res/values*/*.xml; do [ -e "$v" ] && sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' "$v"; done
  fi
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$t/classes" -x 'META-INF/*'
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
own=com.didi.safety.god:com.didi.sdk.business.core.hotmap:com.didi.sdk.business.core.assistantwindow:com.didi.sdk.foundation.permission
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$t/src-main" -F "$t/app.ap_" \
  --extra-packages "${extra:+$extra:}$own"
