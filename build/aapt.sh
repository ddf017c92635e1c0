#!/bin/bash
# Compiles src/main/res and every AAR's res with Debian's aapt (v1) into one resources .ap_ and R.java
# for the app and each library package. args: aar-dir r-out-dir ap_-file
set -euo pipefail
aars=$1 rdir=$2 apfile=$3 manifest=src/main/AndroidManifest.xml
while IFS= read -r aar; do
  out=${aar%.aar}
  if [ ! -d "$out" ] || [ "$aar" -nt "$out" ]; then
    rm -rf "$out"; mkdir -p "$out"; unzip -q -o "$aar" -d "$out"
    # aapt2-only constructs that aapt v1 rejects
    if [ -d "$out/res" ]; then
      find "$out/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' {} +
      find "$out/res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    fi
    touch "$out"
  fi
done < <(find "$aars" -name '*.aar')
S=(-S src/main/res) pkgs=()
for d in $(find "$aars" -name AndroidManifest.xml -printf '%h\n' | sort); do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then S+=(-S "$d/res"); fi
  [ -s "$d/R.txt" ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
rm -rf "$rdir"; mkdir -p "$rdir"
aapt package -f -m --auto-add-overlay --no-version-vectors -M $manifest "${S[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$rdir" -F "$apfile"
# Instead of --extra-packages (a full R copy per library): the app's R types become non-final and each
# library package gets an R whose nested classes extend them.
app=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $manifest | head -1)
appR=$rdir/${app//.//}/R.java
sed -i -E 's/^    public static final class (\w+) \{/    public static class \1 {/' "$appR"
types=$(sed -nE 's/^    public static class (\w+) \{.*/\1/p' "$appR")
for pkg in "${pkgs[@]}"; do
  [ "$pkg" = "$app" ] && continue
  f=$rdir/${pkg//.//}/R.java; mkdir -p "$(dirname "$f")"
  { echo "package $pkg;"; echo "public final class R {"
    for t in $types; do echo "    public static final class $t extends $app.R.$t {}"; done
    echo "}"; } > "$f"
done
