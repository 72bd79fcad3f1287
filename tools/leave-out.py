#!/usr/bin/env python3
"""Recomputes leave-out.txt, the sorted list of the files under src/main/java that do not compile yet
(paths relative to src/main/java). The build copies every other file to target/sources and compiles it.

It compiles (mvn compile), adds each file of src/main/java that has an error to the list, and again, until
the rest compiles. A file that breaks only because a file it uses was left out goes in the next round.

  python3 tools/leave-out.py                  from the list as it is: only adds
  python3 tools/leave-out.py app/pin com/x    first takes out the lines under these folders (or files),
                                              so that those that compile now leave the list
  python3 tools/leave-out.py --all            starts from an empty list

"mvn -B -Paars validate" has to have run once before (README.md). Errors in stubs/ or in files that are not
under src/main/java stop it: those are to be mended, not left out.
"""
import os, re, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
LIST = os.path.join(ROOT, "leave-out.txt")
SOURCES = os.path.join(ROOT, "target", "sources") + os.sep
PATH = re.compile(r"(/[^\s:\[\]]+?\.(?:kt|java))")


def read():
    if not os.path.exists(LIST):
        return set()
    return {line.strip() for line in open(LIST) if line.strip()}


def write(paths):
    with open(LIST, "w") as f:
        f.writelines(p + "\n" for p in sorted(paths))


def compile_errors():
    """the files of src/main/java with an error, and the error lines that name no such file"""
    run = subprocess.run(["mvn", "-B", "compile"], cwd=ROOT, capture_output=True, text=True)
    failing, other = set(), []
    for line in run.stdout.splitlines():
        if not line.startswith("[ERROR]") and not line.startswith("e: "):
            continue
        found = False
        for path in PATH.findall(line.replace("file://", "")):
            if path.startswith(SOURCES):
                rel = path[len(SOURCES):]
                if os.path.exists(os.path.join(ROOT, "src", "main", "java", rel)):
                    failing.add(rel)
                    found = True
        if not found and (".kt" in line or ".java" in line):
            other.append(line)
    return run.returncode, failing, other, run.stdout


def main():
    args = sys.argv[1:]
    listed = read()
    if args == ["--all"]:
        listed = set()
    elif args:
        listed = {p for p in listed if not any(p == a.rstrip("/") or p.startswith(a.rstrip("/") + "/") for a in args)}
    write(listed)
    round_ = 0
    while True:
        round_ += 1
        code, failing, other, out = compile_errors()
        new = failing - listed
        print(f"round {round_}: exit {code}, {len(failing)} files with errors, {len(new)} new", flush=True)
        if code == 0:
            break
        if not new:
            with open(os.path.join(ROOT, "target", "leave-out.log"), "w") as f:
                f.write(out)
            print("\n".join(other[:50]) or out[-4000:])
            print("the build fails where no file of src/main/java can be left out (target/leave-out.log)")
            return 1
        listed |= new
        write(listed)
    print(f"{len(listed)} files left out")
    return 0


if __name__ == "__main__":
    sys.exit(main())
