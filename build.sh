#!/bin/sh -e
# Builds Capacitor, the R classes and the resource APK, then runs the tests
npm install
mvn -q dependency:copy-dependencies
C=node_modules/@capacitor/android/capacitor/src/main
A=/usr/lib/android-sdk/build-tools/debian/aapt2
cd target
mkdir -p classes flat
for f in dependency/*.aar; do
d=${f%.aar}; unzip -qo $f -d $d; unzip -qo $d/classes.jar -d classes
[ -d $d/res ] && $A compile --dir $d/res -o flat/${d#*/}.zip
P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
$A compile --dir ../$C/res -o flat/c.zip
$A compile --dir ../src/main/res -o flat/app.zip
$A link -I dependency/android-all-*.jar --manifest ../src/main/AndroidManifest.xml -A ../src/main/assets -A ../$C/assets \
--auto-add-overlay --java r --custom-package com.getcapacitor.android --extra-packages ${P#:} -o app.apk -R flat/*.zip
javac -nowarn -d classes -cp "classes:dependency/*" $(find ../$C/java r -name '*.java')
cd .. && mvn test
