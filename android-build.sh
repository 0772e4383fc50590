#!/usr/bin/env bash
# Maven's generate-sources step (pom.xml): puts every resolved AAR's classes into target/classes,
# then compiles src/main/res with the AARs' res/ through Debian's aapt v1 into R.java for each
# package and the resource APK that Robolectric reads (src/test/resources/com/android/tools).
set -euo pipefail
cd "$(dirname "$0")"
t=target
fw=/usr/share/android-framework-res/framework-res.apk
mkdir -p $t/classes $t/aar $t/generated-sources/r

# core 1.9 uses android:lStar (API 31), unknown to Debian's API-29 framework: declare it at its id.
if [ ! -f $t/lstar.apk ]; then
    mkdir -p $t/lstar/res/values
    echo '<manifest package="android"/>' > $t/lstar/AndroidManifest.xml
    echo '<resources><attr name="lStar" format="float"/><public type="attr" name="lStar" id="0x01010647"/></resources>' \
        > $t/lstar/res/values/lstar.xml
    aapt package -f -x -M $t/lstar/AndroidManifest.xml -S $t/lstar/res -I $fw -F $t/lstar.apk
fi

res=()
packages=()
for aar in $(tr ':' ' ' < $t/aars.txt); do
    dir=$t/aar/$(basename "$aar" .aar)
    if [ ! -d "$dir" ]; then
        unzip -qo "$aar" -d "$dir"
        unzip -qo "$dir/classes.jar" -x 'META-INF/MANIFEST.MF' -d $t/classes
        for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -x 'META-INF/MANIFEST.MF' -d $t/classes; done
        if [ -d "$dir/res" ]; then
            # aapt2's forms that aapt v1 refuses: <id name=".."/> and a format on android: attrs.
            find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i \
                -e 's/<id name="\([^"]*\)"\s*\/>/<item type="id" name="\1"\/>/g' \
                -e 's/<attr format="[^"]*" name="android:\([^"]*\)"/<attr name="android:\1"/g' {} +
        fi
    fi
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I $fw -I $t/lstar.apk --extra-packages "$extra" -J $t/generated-sources/r -F $t/resources.ap_ 2> $t/aapt.log || { cat $t/aapt.log; exit 1; }
# R.java is nearly all javadoc: dropping it halves javac's time.
find $t/generated-sources/r -name R.java -exec sed -i -e '/^\s*\/\*\*/,/\*\//d' {} +
