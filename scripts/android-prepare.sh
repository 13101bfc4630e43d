#!/bin/bash
# Maven's generate-sources phase runs this (maven-antrun-plugin), after maven-dependency-plugin has copied
# every AAR dependency to target/aar/<scope>/<artifactId>-<version>.aar. Argument: jetifier's class path.
#  1. jetifies the AARs still built against the old support library (android.support.*), as Gradle's
#     android.enableJetifier=true would (SmartRefreshLayout 2.0.6);
#  2. unzips what matters of each AAR and explodes its classes.jar + libs/*.jar into target/classes
#     (test-scoped AARs, e.g. androidx.test: target/test-classes): Maven puts no AAR on a class path;
#  3. aapt over the app's res/ and every AAR's res/: R.java for the app and each library package
#     (target/generated-sources/r) and the binary resource table target/resources.ap_;
#  4. writes com/android/tools/test_config.properties: where Robolectric finds manifest and resources.
set -euo pipefail
cd "$(dirname "$0")/.."
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || ! command -v unzip >/dev/null || [ ! -f "$FRAMEWORK" ]; then
  echo "aapt, unzip or framework-res.apk missing: run scripts/install-deps.sh first" >&2; exit 1
fi
JETIFIER_CP=${1:?usage: android-prepare.sh JETIFIER_CLASSPATH}
T=${2:-target}; T=$(mkdir -p "$T" && cd "$T" && pwd)
mkdir -p $T/classes $T/test-classes/com/android/tools $T/generated-sources/r

# 1. jetifier: non-androidx AARs whose classes name android/support/... types (rewritten in place).
#    No grep -q here: under pipefail its early exit kills unzip with SIGPIPE and the test fails at random.
old=()
for a in $T/aar/*/*.aar; do
  unzip -p "$a" classes.jar > $T/aar/probe.jar 2>/dev/null || continue
  if ! unzip -Z1 $T/aar/probe.jar | grep '^androidx/' >/dev/null &&
     unzip -p $T/aar/probe.jar | grep -a 'android/support/' >/dev/null; then old+=("$a"); fi
done
rm -f $T/aar/probe.jar
if [ ${#old[@]} -gt 0 ]; then "${JAVA:-java}" -cp "$JETIFIER_CP" scripts/Jetify.java "${old[@]}"; fi

# 2. unpack; collect the res/ dirs and, for each library with a non-empty R.txt (it references its own
#    R class: androidx.appcompat.R, com.chad.library.R, ...), "<package>=<R.txt>"
res=() libs=()
for a in $T/aar/*/*.aar; do
  d=${a%.aar}; out=$T/classes; test_scope=false
  if [[ $a == $T/aar/test/* ]]; then out=$T/test-classes; test_scope=true; fi
  rm -rf "$d"
  unzip -qo "$a" classes.jar 'libs/*.jar' 'res/*' AndroidManifest.xml R.txt -d "$d" 2>/dev/null || [ $? = 11 ] # 11: some absent
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -x META-INF/MANIFEST.MF -d "$out" 2>/dev/null; fi
  done
  if $test_scope; then continue; fi           # androidx.test AARs: nothing the app's resources need
  if [ -d "$d/res" ]; then
    res+=(-S "$d/res")
    # AAPT2-era values that AAPT1 rejects: <id name="x"/> ("Found tag id where item is expected"), and
    # format= on an android: attr in a declare-styleable ("Attribute "android:x" has already been defined")
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's/<id name="([^"]*)"[[:space:]]*\/>/<item type="id" name="\1"\/>/g' \
      -e 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g' {} +
    # "@id/x" used above the "@+id/x" that declares it ("No resource found that matches the given name")
    find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's|"@id/|"@+id/|g' {} +
  fi
  if [ -s "$d/R.txt" ]; then
    libs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)=$d/R.txt")
  fi
done

# 3. aapt. -S order is priority: the app's res/ first, then the libraries; --auto-add-overlay lets the
#    later ones add resources, not only override. --extra-packages: each library package gets an R class,
#    a full copy of the app's R. R_FROM_RTXT=1 instead writes each library R with only the symbols of its
#    own R.txt, ids from the R.txt aapt writes (as AGP does): ~15x less code, javac 12 s -> 2.6 s here.
rm -rf $T/generated-sources/r/* $T/R.txt
extra=(--extra-packages "$(for p in "${libs[@]}"; do echo "${p%%=*}"; done | paste -sd:)")
if [ "${R_FROM_RTXT:-1}" = 1 ]; then extra=(); fi
assets=(); if [ -d src/main/assets ]; then assets=(-A src/main/assets); fi   # the app's assets go into the APK too
aapt package -f -m --auto-add-overlay --no-crunch \
  -M src/main/AndroidManifest.xml -S src/main/res "${assets[@]}" "${res[@]}" -I "$FRAMEWORK" "${extra[@]}" \
  -J $T/generated-sources/r --output-text-symbols $T -F $T/resources.ap_
# (a library's R.txt also lists its dependencies' symbols at the versions it was built against; those
#  the versions used here don't have are left out, as AGP does)
for p in "${libs[@]}"; do
  if [ "${R_FROM_RTXT:-1}" != 1 ]; then break; fi
  pkg=${p%%=*}; java=$T/generated-sources/r/${pkg//.//}/R.java
  mkdir -p "$(dirname "$java")"
  sort -s -k2,2 "${p#*=}" | awk -v pkg="$pkg" '
    NR == FNR { k = $1 " " $2 " " $3; $1 = $2 = $3 = ""; sub(/^ +/, ""); id[k] = $0; next }
    FNR == 1  { print "package " pkg ";\n\npublic final class R {" }
    { k = $1 " " $2 " " $3; if (!(k in id)) next
      if ($2 != cls) { if (cls != "") print "  }"; cls = $2; print "  public static final class " cls " {" }
      print "    public static final " $1 " " $3 " = " ($1 == "int[]" ? "new int[] " : "") id[k] ";" }
    END { if (cls != "") print "  }"; print "}" }' $T/R.txt - > "$java"
done

# 4. Robolectric 4.18 reads exactly these keys from this class-path resource
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.sytavo.hainanexpo
PROPS
echo "android-prepare: ${#old[@]} AARs jetified, $((${#res[@]} / 2)) AAR res dirs, ${#libs[@]} library R classes"
