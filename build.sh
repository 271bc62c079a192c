# Builds the app with R.java's ids and runs its test.
set -e
mvn -q test-compile
rm -rf target/res
cp -r src/main/res target/res
awk 'BEGIN{print "<resources>"}/class/{t=$5}/ int /{printf "<public type=\"%s\" name=\"%s\" id=\"0x%x\"/>\n",t,$4,$6}END{print "</resources>"}' src/main/java/com/ralnerex/science18098/R.java >target/res/values/public.xml
m=~/.m2/repository
aapt package -f -M src/main/AndroidManifest.xml -S target/res -I $m/org/robolectric/android-all/14*/*.jar -F target/app.ap_
unzip -oq $m/androidx/test/monitor/1.8*/*.aar classes.jar -d target
unzip -oq target/classes.jar -d target/test-classes
mvn test
