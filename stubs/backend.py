#!/usr/bin/env python3
"""Stand-in of the client's back end: a small XML-RPC server for local runs and tests.

iZoneGateway.activateClient is the client's licence activation: this stand-in always
refuses it. SoapSEV.Balance answers balance inquiries from the small table below.
Listens on 127.0.0.1 at the port given on the command line (default 7002), on any path.

    python3 stubs/backend.py [PORT]
"""
import sys
import uuid
from xmlrpc.server import SimpleXMLRPCRequestHandler, SimpleXMLRPCServer

# Initiator -> (PIN, {Type: (current, pending)})
ACCOUNTS = {
    "Indosmart": ("123456", {"201": (500000, 25000), "202": (250000, 0), "203": (75000, 5000),
                             "204": (1000000, 150000), "205": (0, 0), "206": (320000, 20000)}),
    "Circle K": ("234567", {"201": (800000, 100000), "202": (150000, 50000), "203": (60000, 0),
                            "204": (420000, 20000), "205": (90000, 10000), "206": (10000, 0)}),
    "iZone": ("345678", {"201": (2000000, 0), "202": (1500000, 500000), "203": (300000, 30000),
                         "204": (700000, 0), "205": (55000, 5000), "206": (125000, 25000)}),
    "Alfamart": ("456789", {"201": (650000, 50000), "202": (40000, 0), "203": (900000, 90000),
                            "204": (230000, 30000), "205": (1200000, 200000), "206": (0, 0)}),
}


def activate_client(struct):
    return {"ResponseCode": "05", "ActivationDateTime": struct.get("ActivationDateTime", "")}


def balance(struct):
    account = ACCOUNTS.get(struct.get("Initiator"))
    if account is None or struct.get("Type") not in account[1]:
        return {"result": "14"}
    if struct.get("PIN") != account[0]:
        return {"result": "55"}
    current, pending = account[1][struct["Type"]]
    return {"result": "0", "SessionID": uuid.uuid4().hex[:16], "current": current,
            "pending": pending, "avail": current - pending}


class AnyPathHandler(SimpleXMLRPCRequestHandler):
    rpc_paths = ()


def main():
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 7002
    server = SimpleXMLRPCServer(("127.0.0.1", port), requestHandler=AnyPathHandler, logRequests=False)
    server.register_function(activate_client, "iZoneGateway.activateClient")
    server.register_function(balance, "SoapSEV.Balance")
    print("back end stand-in on 127.0.0.1:%d" % port, flush=True)
    server.serve_forever()


if __name__ == "__main__":
    main()
