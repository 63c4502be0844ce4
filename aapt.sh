# Unpacks the AAR libraries, compiles the resources with aapt and writes R (run by Maven in generate-sources).
set -e
target=target; mkdir -p $target/classes $target/test-classes/com/android/tools $target/generated-sources/r
res_dirs=""; packages=""
for aar in $target/aar/*.aar; do
  dir=$target/aar/$(basename $aar .aar); mkdir -p $dir; (cd $dir && unzip -o -q ../$(basename $aar))
  [ -f $dir/classes.jar ] && (cd $target/classes && unzip -o -q ../../$dir/classes.jar -x 'META-INF/*')
  if [ -d $dir/res ] && [ -n "$(ls $dir/res)" ]; then res_dirs="$res_dirs -S $dir/res"; packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $dir/AndroidManifest.xml)"; fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res_dirs \
  -I /usr/share/android-framework-res/framework-res.apk -J $target/generated-sources/r -F $target/resources.ap_ --extra-packages ${packages#:}
# Manifest.java is kept by hand in the sources
rm -f $target/generated-sources/r/com/zensatro/frame/zhibo/Manifest.java
cat > $target/test-classes/com/android/tools/test_config.properties <<EOT
android_resource_apk=$PWD/$target/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.zensatro.frame.zhibo
EOT
