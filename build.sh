#!/bin/sh
set -e
npm install --no-save @capacitor/android@6.2.1
mvn -q dependency:copy-dependencies
cap=node_modules/@capacitor/android/capacitor/src/main
res="-S $cap/res" pkgs=com.getcapacitor.android
mkdir -p target/classes target/gen
for aar in target/dependency/*.aar; do
  d=target/${aar##*/}
  rm -rf $d && unzip -qo $aar -d $d
  unzip -qo $d/classes.jar -d target/classes
  [ -d $d/res ] && res="$res -S $d/res"
  pkgs=$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
sed -i 's/<id name=/<item type="id" name=/' target/*.aar/res/values/values.xml
aapt package -f -m --auto-add-overlay --extra-packages $pkgs -M src/main/AndroidManifest.xml $res \
  -A src/main/assets -A $cap/assets -I target/dependency/android-all-*.jar -J target/gen -F target/app.ap_
rm target/gen/com/norrario/app/R.java
javac -d target/classes -cp "target/classes:target/dependency/*" $(find $cap/java target/gen -name '*.java')
mvn test
