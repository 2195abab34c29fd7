#!/bin/bash
# Makes the stand-in server's self-signed certificate (build time): its SAN lists every host in the hosts file.
# Usage: make-cert.sh <hosts file> <output dir> [keytool]
# Writes <output dir>/server.p12 (key and certificate, for the server) and <output dir>/truststore.p12 (the
# certificate, for -Djavax.net.ssl.trustStore); password "standin". Skipped when both are newer than the hosts file.
set -e
hosts=$1 out=$2 keytool=${3:-keytool}
[ "$out/truststore.p12" -nt "$hosts" ] && [ "$out/server.p12" -nt "$hosts" ] && exit 0
mkdir -p "$out"
rm -f "$out/server.p12" "$out/server.cer" "$out/truststore.p12"
san=$(awk '!/^#/ && NF > 1 { for (i = 2; i <= NF; i++) printf "%sdns:%s", (n++ ? "," : ""), $i }' "$hosts")
"$keytool" -genkeypair -alias standin -keyalg RSA -keysize 2048 -validity 3650 -dname "CN=stand-in server" \
    -ext "SAN=$san" -keystore "$out/server.p12" -storetype PKCS12 -storepass standin -keypass standin
"$keytool" -exportcert -alias standin -keystore "$out/server.p12" -storepass standin -file "$out/server.cer"
"$keytool" -importcert -noprompt -alias standin -file "$out/server.cer" -keystore "$out/truststore.p12" \
    -storetype PKCS12 -storepass standin
