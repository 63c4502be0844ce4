# Unpacks the AAR libraries, compiles the resources with aapt and writes R (run by Maven in generate-sources).
set -e
t=target; mkdir -p $t/classes $t/test-classes/com/android/tools $t/generated-sources/r
S=""; P=""
for f in $t/aar/*.aar; do
  d=$t/aar/$(basename $f .aar); mkdir -p $d; (cd $d && unzip -o -q ../$(basename $f))
  [ -f $d/classes.jar ] && (cd $t/classes && unzip -o -q ../../$d/classes.jar -x 'META-INF/*')
  if [ -d $d/res ] && [ -n "$(ls $d/res)" ]; then S="$S -S $d/res"; P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"; fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $S \
  -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r -F $t/resources.ap_ --extra-packages ${P#:}
# Manifest.java is kept by hand in the sources
rm -f $t/generated-sources/r/com/zensatro/frame/zhibo/Manifest.java
cat > $t/test-classes/com/android/tools/test_config.properties <<EOT
android_resource_apk=$PWD/$t/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.zensatro.frame.zhibo
EOT
