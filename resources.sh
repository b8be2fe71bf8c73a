#!/usr/bin/env bash
# Run by Maven: puts the AARs' classes and R classes into target/classes, compiles src/main/res with
# their res into target/resources.apk and points Robolectric at it.
set -e
rm -rf target/aar target/r
mkdir -p target/classes/com/android/tools target/r target/aar
res=() pkgs=() i=0
for aar in $(tr ':' ' ' < target/aars.txt); do
  d=target/aar/$((i++))
  unzip -qo "$aar" -d $d
  [ ! -f $d/classes.jar ] || unzip -qo $d/classes.jar -d target/classes
  if [ -d $d/res ]; then
    find $d/res -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
    res+=(-S $d/res)
  fi
  pkgs+=($(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | head -1 | cut -d'"' -f2))
done
# A library as --custom-package keeps aapt from writing a second R beside the hand-written R.java.
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -F target/resources.apk -J target/r \
  --custom-package ${pkgs[0]} --extra-packages $(IFS=:; echo "${pkgs[*]:1}")
javac -nowarn -d target/classes $(find target/r -name '*.java')
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\n' "$PWD/target/resources.apk" \
  "$PWD/src/main/AndroidManifest.xml" > target/classes/com/android/tools/test_config.properties
