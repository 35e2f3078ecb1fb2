#!/bin/sh
# Starts the chat's XMPP server (Debian's prosody) on 127.0.0.1:5222 for the domain
# chatserver.example, with the chat accounts of stubs/data/chat.json (members and staff), their
# roster groups and vCards. Run folder: $PROSODY_RUN (default /tmp/tgapp-prosody); it also gets
# truststore.p12 (password "changeit") holding the server's self-signed certificate.
# Does nothing when the port already serves that domain. One server per network namespace.
set -e
cd "$(dirname "$0")/../.."
RUN=${PROSODY_RUN:-/tmp/tgapp-prosody}
NS=$(readlink /proc/self/ns/net | tr -dc 0-9)
PIDFILE=prosody.$NS.pid
# 0: the port serves chatserver.example; 1: nothing answers; 2: another XMPP server has the port
up() {
    python3 -c '
import socket, sys
try:
    s = socket.create_connection(("127.0.0.1", 5222), 1)
except OSError:
    sys.exit(1)
s.settimeout(3)
s.sendall(b"<?xml version=\"1.0\"?><stream:stream to=\"chatserver.example\" xmlns=\"jabber:client\" "
          b"xmlns:stream=\"http://etherx.jabber.org/streams\" version=\"1.0\">")
reply = b""
try:
    while b"features" not in reply and b"error" not in reply:
        data = s.recv(4096)
        if not data:
            break
        reply += data
except OSError:
    pass
sys.exit(0 if b"features" in reply and b"host-unknown" not in reply else 2)
' 2>/dev/null
}
state=0; up || state=$?
[ $state -eq 0 ] && exit 0
if [ $state -eq 2 ]; then echo "port 5222 is taken by an XMPP server without chatserver.example" >&2; exit 1; fi
mkdir -p "$RUN/data"
if [ ! -f "$RUN/chatserver.crt" ]; then
    openssl req -x509 -newkey rsa:2048 -nodes -days 3650 -subj "/CN=chatserver.example" \
        -addext "subjectAltName=DNS:chatserver.example" \
        -keyout "$RUN/chatserver.key" -out "$RUN/chatserver.crt" 2>/dev/null
    rm -f "$RUN/truststore.p12"
    keytool -importcert -noprompt -alias chatserver -file "$RUN/chatserver.crt" \
        -keystore "$RUN/truststore.p12" -storetype PKCS12 -storepass changeit >/dev/null
    # and the JDK's own authorities, so that the store can stand for the default one
    cacerts="$(dirname "$(readlink -f "$(command -v java)")")/../lib/security/cacerts"
    [ -f "$cacerts" ] && keytool -importkeystore -noprompt -srckeystore "$cacerts" -srcstorepass changeit \
        -destkeystore "$RUN/truststore.p12" -deststoretype PKCS12 -deststorepass changeit >/dev/null 2>&1 || true
fi
sed -e "s#@RUN@#$RUN#g" -e "s#@PIDFILE@#$PIDFILE#g" stubs/chat/prosody.cfg.lua > "$RUN/prosody.cfg.lua"
# groups file, vCards (photo URL) and the accounts list from the seed data
python3 - "$RUN" <<'PY'
import json, os, sys
run = sys.argv[1]
accounts = json.load(open("stubs/data/chat.json"))["accounts"]
dom = "chatserver.example"
with open(os.path.join(run, "groups.txt"), "w") as g:
    for group in ("Members", "Staff"):
        g.write("[+%s]\n" % group)
        for a in accounts:
            if a["group"] == group:
                g.write("%s@%s=%s\n" % (a["jid"], dom, a["name"]))
vdir = os.path.join(run, "data", dom.replace(".", "%2e"), "vcard")
os.makedirs(vdir, exist_ok=True)
for a in accounts:
    with open(os.path.join(vdir, a["jid"] + ".dat"), "w") as v:
        v.write('return { name = "vCard"; attr = { xmlns = "vcard-temp" }; '
                '{ name = "FN"; attr = {}; %s }; '
                '{ name = "PHOTO"; attr = {}; { name = "EXTVAL"; attr = {}; %s } } };\n'
                % (json.dumps(a["name"]), json.dumps(a["photo"])))
with open(os.path.join(run, "accounts.txt"), "w") as f:
    for a in accounts:
        f.write("%s %s\n" % (a["jid"], a["password"]))
PY
while read -r user pass; do
    prosodyctl --config "$RUN/prosody.cfg.lua" register "$user" chatserver.example "$pass" >/dev/null
done < "$RUN/accounts.txt"
prosody --config "$RUN/prosody.cfg.lua" -D
for i in $(seq 1 50); do
    if up; then exit 0; fi
    sleep 0.2
done
echo "prosody did not start; see $RUN/prosody.err" >&2
exit 1
