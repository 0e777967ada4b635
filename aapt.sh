#!/bin/bash
# Compiles the app's resources together with every AAR's res/ in one aapt run (called by the build):
# R.java for ru.bridelin.befit and each library package that uses resources (constant ids),
# the resources apk, and com/android/tools/test_config.properties that points Robolectric at them.
set -e
FRAMEWORK=${1:-/usr/share/android-framework-res/framework-res.apk}
cd "$(dirname "$0")"
ROOT=$(pwd)
T=$ROOT/target
OUT=${AAPT_OUT:-$T}
mkdir -p "$OUT/generated-sources/r" "$OUT/classes/com/android/tools"
# Unpack each AAR, and its classes into the output folder, where the compiler and the tests find them.
python3 - "$T" <<'PY'
import glob, io, os, sys, zipfile
t = sys.argv[1]
for aar in glob.glob(t + '/aar-files/*.aar'):
    d = t + '/aars/' + os.path.basename(aar)[:-4]
    if os.path.isdir(d):
        continue
    with zipfile.ZipFile(aar) as z:
        z.extractall(d)
        for n in z.namelist():
            if n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar')):
                zipfile.ZipFile(io.BytesIO(z.read(n))).extractall(t + '/classes')
PY
res=(-S "$ROOT/src/main/res")
pkgs=()
for d in "$T"/aars/*/; do
  [ -d "$d/res" ] && res+=(-S "$d/res")
  if [ -s "$d/R.txt" ] || [ -d "$d/res" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$ROOT/src/main/AndroidManifest.xml" "${res[@]}" -I "$FRAMEWORK" \
  --extra-packages "$extra" -J "$OUT/generated-sources/r" -F "$OUT/resources.ap_"
cat > "$OUT/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_merged_assets=$ROOT/src/main/assets
android_resource_apk=$OUT/resources.ap_
android_custom_package=ru.bridelin.befit
PROPS
