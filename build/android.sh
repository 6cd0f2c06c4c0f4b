#!/usr/bin/env bash
# Build step run by Maven (antrun, generate-sources): unpacks the library AARs that the dependency
# plugin copied into target/aar, puts their classes on the class path (target/classes), links the
# app's and the libraries' resources with Debian's aapt into R classes and target/app.ap_, and
# makes the TLS keys of the server stand-in (stubs/) and the trust store that the tests use.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
mkdir -p "$t/classes" "$t/generated-sources/r"
res=(-S src/main/res)
assets=()
packages=()
[ -d src/main/assets ] && assets+=(-A src/main/assets)
for aar in "$t"/aar/*.aar; do
    dir=${aar%.aar}
    if [ ! -d "$dir" ]; then
        unzip -q -o "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -q -o "$jar" -x 'META-INF/*' -d "$t/classes"
        done
    fi
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
    [ -d "$dir/assets" ] && assets+=(-A "$dir/assets")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" "${assets[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$extra" \
    -J "$t/generated-sources/r" -F "$t/app.ap_"

# the pay server's https URL reaches the stand-in through a CONNECT tunnel: a key for its host name
if [ ! -f "$t/standin-trust.p12" ]; then
    keytool -genkeypair -alias standin -keyalg RSA -keysize 2048 -validity 3650 \
        -dname CN=pay.gamepay.example -ext SAN=dns:pay.gamepay.example \
        -keystore "$t/standin-server.p12" -storetype PKCS12 -storepass standin -keypass standin
    keytool -exportcert -alias standin -keystore "$t/standin-server.p12" -storepass standin -file "$t/standin.cer"
    keytool -importcert -noprompt -alias standin -file "$t/standin.cer" \
        -keystore "$t/standin-trust.p12" -storetype PKCS12 -storepass standin
fi
