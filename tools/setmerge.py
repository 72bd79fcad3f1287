#!/usr/bin/env python3
# git merge driver for leave-out.txt, named in .gitattributes; set up with
#   git config merge.setmerge.driver "python3 tools/setmerge.py %O %A %B"
# A line stays out where both sides keep it, or one side adds it; a line taken out by either side is out.
# usage: setmerge.py BASE OURS THEIRS (writes OURS)
import sys
base, ours, theirs = (set(l.strip() for l in open(p) if l.strip()) for p in sys.argv[1:4])
result = (ours & theirs) | (ours - base) | (theirs - base)
open(sys.argv[2], "w").writelines(l + "\n" for l in sorted(result))
