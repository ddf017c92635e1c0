#!/bin/bash
# Compiles src/main/res and every AAR's res with Debian's aapt (v1) into one resources .ap_ and R.java
# for the app and each library package. args: aar-dir r-out-dir ap_-file
set -euo pipefail
aars=$1 rdir=$2 apfile=$3 manifest=src/main/AndroidManifest.xml
# The AARs of build/aars.txt (g:a:v:type [subdir]) and the jars they need, copied without their POMs
# (which name AARs as jars) by a Maven run of their own.
if [ ! -f "$aars/pom.xml" ] || [ build/aars.txt -nt "$aars/pom.xml" ]; then
  mkdir -p "$aars"
  { echo '<project><modelVersion>4.0.0</modelVersion><groupId>x</groupId><artifactId>aars</artifactId><version>1</version>'
    echo '<build><plugins><plugin><artifactId>maven-dependency-plugin</artifactId><version>3.8.1</version><configuration><artifactItems>'
    while IFS=': ' read -r g a v t o; do
      echo "<artifactItem><groupId>$g</groupId><artifactId>$a</artifactId><version>$v</version><type>$t</type><outputDirectory>$aars/${o:-.}</outputDirectory></artifactItem>"
    done < build/aars.txt
    echo '</artifactItems></configuration></plugin></plugins></build></project>'; } > "$aars/pom.tmp"
  mvn -B -q -f "$aars/pom.tmp" dependency:copy && mv "$aars/pom.tmp" "$aars/pom.xml"
fi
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
# res/values/public.xml pins each resource that the app ships and cn/prinomex/qrscanner/R$*.java names
# to the id given there (ids pinned this way must also be declared as values).
python3 - <<'PY'
import re, glob
R, have = {}, set()
for f in glob.glob('src/main/java/cn/prinomex/qrscanner/R$*.java'):
    for n, v in re.findall(r'int (\w+) = (\d+);', open(f).read()): R[(f.split('$')[1][:-5], n)] = int(v)
for f in glob.glob('src/main/res/*/*'):
    d, n = f.split('/')[-2].split('-')[0], f.split('/')[-1].split('.')[0]
    s = open(f, errors='ignore').read()
    have |= {(d, n)} | {('id', i) for i in re.findall(r'@\+id/(\w+)', s)} | set(re.findall(r'<(string|style) name="(\w+)"', s))
pins = sorted(k for k in R if k in have)
open('src/main/res/values/public.xml', 'w').write('<resources>\n' + ''.join('<item type="id" name="%s"/>\n' % n for t, n in pins if t == 'id')
    + ''.join('<public type="%s" name="%s" id="0x%08x"/>\n' % (t, n, R[t, n]) for t, n in pins) + '</resources>\n')
PY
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
